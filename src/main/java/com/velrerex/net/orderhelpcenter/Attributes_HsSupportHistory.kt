/*
 * Serializable support-history attributes that wrap customer-initiated contacts, built from an
 * HsSupportHistory by the companion factory.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import jsonapi.Attributes

/**
 * The contacts list has no default, so a payload without customer_initiated_contacts fails to
 * decode.
 */
@SerialName("Attributes_support_history")
@Serializable
data class Attributes_HsSupportHistory(
    @SerialName("customer_initiated_contacts")
    val customerInitiatedContacts: List<HsCustomerInitiatedContact>,
) : Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsSupportHistory): Attributes_HsSupportHistory {
            return Attributes_HsSupportHistory(originalObject.customerInitiatedContacts)
        }
    }
}
