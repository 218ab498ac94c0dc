/*
 * Models a serializable request body whose JSON nests a vendor id and delivery coordinates under
 * data.attributes, next to a top-level type string.
 */
package com.velrerex.net.obvifen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HPlusMovRequestBody(
    val data: RequestData,
    val type: String
) {

    @Serializable
    data class RequestData(
        val attributes: RequestAttributes
    ) {

        /**
         * Only these two fields are serialized under snake_case keys; every other property keeps
         * its Kotlin name as its JSON key.
         */
        @Serializable
        data class RequestAttributes(
            @SerialName("vendor_id")
            val vendorId: Int,
            @SerialName("delivery_location")
            val deliveryLocation: DeliveryLocation
        ) {

            @Serializable
            data class DeliveryLocation(
                val latitude: Double,
                val longitude: Double
            )
        }
    }
}
