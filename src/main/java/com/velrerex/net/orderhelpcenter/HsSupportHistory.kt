/*
 * Serializable support-history resource holding the customer-initiated contacts, decoded from the
 * customer_initiated_contacts JSON key; the key is required.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.annotation.TypeMarker
import app.resources.Identifiable

@TypeMarker(type = "support_history")
@Serializable
data class HsSupportHistory(
    @SerialName("customer_initiated_contacts") val customerInitiatedContacts: List<HsCustomerInitiatedContact>
) :
    Identifiable()
