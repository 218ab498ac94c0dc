/*
 * Every field has a default, so OrderSummary() gives empty strings and vendorId 0.
 */
package subscription.model

import java.io.Serializable

class OrderSummary(
    val deliveryFee: String = "",
    val orderTotal: String = "",
    val vendorId: Int = 0,
    val storeType: String = ""
) : Serializable
