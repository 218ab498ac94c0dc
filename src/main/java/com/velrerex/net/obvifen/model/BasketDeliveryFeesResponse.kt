/*
 * Models a decoded delivery fee list: each entry pairs a basket value range with its total
 * delivery fee. Every field is nullable, so JSON nulls decode without failing.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasketDeliveryFeesResponse(
    val data: List<ResponseData>?
) {
    @Serializable
    data class ResponseData(
        val type: String?,
        val id: String?,
        val attributes: Attributes?
    ) {
        @Serializable
        data class Attributes(
            @SerialName("basket_value")
            val basketValue: BasketValue?,
            @SerialName("total_delivery_fee")
            val totalDeliveryFee: Float?
        ) {
            @Serializable
            data class BasketValue(
                val from: Float?,
                val to: Float?
            )
        }
    }
}
