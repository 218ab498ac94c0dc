/*
 * Models a delivery-fee response whose tiers are keyed by basket value, and converts it into a
 * BasketDeliveryInfo. Tier and BasketValue are nested so that they decode along with the parent.
 * toResponse maps each tier to a DeliveryFee.
 */
package com.velrerex.net.obvifen.model

import checkout.replacement.BasketDeliveryInfo
import checkout.replacement.DeliveryFee
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasketDeliveryFeesResponseV2(
    val tiers: List<Tier>?,

    @SerialName("has_rdf_offer")
    val hasRdfOffer: Boolean?
) {
    @Serializable
    data class Tier(
        val id: String?,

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

/**
 * A null hasRdfOffer becomes false and a null tier list becomes empty. Null bounds and fees inside
 * a tier pass through unchanged.
 */
fun BasketDeliveryFeesResponseV2.toResponse() = BasketDeliveryInfo(
    hasRdfOffer = this.hasRdfOffer ?: false,
    basketDeliveryFee = this.tiers?.map { tier ->
        DeliveryFee(
            from = tier.basketValue?.from,
            to = tier.basketValue?.to,
            totalDeliveryFee = tier.totalDeliveryFee,
        )
    } ?: listOf()
)
