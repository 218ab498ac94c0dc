/*
 * Kotlinx-serializable JSON:API attributes, written under the serial name
 * "Attributes_curbside_pickup", with a factory that copies both fields from an HSCustomerArrived.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import jsonapi.Attributes
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_curbside_pickup")
data class Attributes_HSCustomerArrived (
    @SerialName("is_communicated_to_vendor")
    val communicatedToVendor: Boolean,
    @SerialName("still_waiting_pop_at")
    val customerArrivedTimestamp: String? = null
): Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HSCustomerArrived): Attributes_HSCustomerArrived =
            Attributes_HSCustomerArrived(
                communicatedToVendor = originalObject.communicatedToVendor,
                customerArrivedTimestamp = originalObject.customerArrivedTimestamp
            )
    }
}
