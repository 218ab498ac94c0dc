/*
 * Data class of a vendor-communicated flag plus an optional arrival timestamp string.
 */
package checkout.replacement

import java.io.Serializable

data class CustomerArrived(val communicatedToVendor: Boolean, val customerArrivedTimestamp: String?) : Serializable
