/*
 * Serializable offer data holding string timestamps, a maximum discount and a tier list.
 */
package com.velrerex.net.joker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any key except reduced_delivery_fee is missing.
 */
@Serializable
class HsJokerOfferAttributes(
    @SerialName("expiration_time") val expirationTime: String,
    @SerialName("creation_time") val creationTime: String,
    @SerialName("max_discount") val maxDiscount: Double,
    @SerialName("tiers") val tiers: List<HsJokerTier>,
    @SerialName("reduced_delivery_fee") val reducedDeliveryFee: String? = null
)
