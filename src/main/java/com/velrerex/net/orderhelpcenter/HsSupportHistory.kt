package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ss0.a_2 as JsonApiXResource
import ts0.a_2 as JsonApiXResourceObject

/**
 * A missing customer_initiated_contacts field fails decoding, because the list has no default.
 */
@JsonApiXResource(type = "support_history")
@Serializable
data class HsSupportHistory(
    @SerialName("customer_initiated_contacts") val customerInitiatedContacts: List<HsCustomerInitiatedContact>
) :
    JsonApiXResourceObject()
