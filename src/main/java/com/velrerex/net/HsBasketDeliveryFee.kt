package com.velrerex.net

import checkout.replacement.DeliveryFee
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsBasketDeliveryFee(
        val from: Float? = null,
        val to: Float? = null,
        @SerialName("total_delivery_fee")
        val totalDeliveryFee: Float? = null
)

/**
 * Nulls are passed through unchanged; no default or rounding is applied.
 */
fun HsBasketDeliveryFee.toDomain(): DeliveryFee {
    return with(this) {
        DeliveryFee(
            from = from,
            to = to,
            totalDeliveryFee = totalDeliveryFee
        )
    }
}
