/*
 * Request body for getVendorsMov, made up of a location and a vendor id.
 */
package subscription.model

import com.velrerex.vendor.GeographicLocation
import java.io.Serializable

data class VendorMovRequest (
        val location: GeographicLocation,
        val vendorId: Int

): Serializable
