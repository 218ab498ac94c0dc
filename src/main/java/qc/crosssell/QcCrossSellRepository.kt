/*
 * Declares suspending lookups for an order's cross-sell details and for a vendor near a location,
 * and both may return null.
 */
package qc.crosssell

import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import crosssell.details.QcCrossSellDetails

interface QcCrossSellRepository {

  suspend fun getCrossSellingData(
    orderId: String?,
    customerId: String?,
    location: GeographicLocation?,
    createdAt: Long?,
  ): QcCrossSellDetails?

  suspend fun getVendor(
    vendorId: String?,
    location: GeographicLocation?,
  ): Vendor2?
}
