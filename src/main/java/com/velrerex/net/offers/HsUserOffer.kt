/*
 * Describes one offer decoded from JSON with kotlinx.serialization, mapping each snake_case key to
 * a property, and extends Identifiable.
 */
package com.velrerex.net.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * Every property is non-null with no default, so decoding fails if any of these keys is missing or
 * null; dates and amounts stay as raw strings.
 */
@Serializable
data class HsUserOffer(
    @SerialName("offer_id")
    val offerId: Int,

    @SerialName("offer_title")
    val offerTitle: String,

    @SerialName("display_title")
    val displayTitle: String,

    @SerialName("display_sub_title")
    val displaySubTitle: String,

    @SerialName("offer_type")
    val offerType: String,

    @SerialName("display_offer_type")
    val displayOfferType: String,

    @SerialName("expiry_date")
    val expiryDate: String,

    @SerialName("reward_mov")
    val rewardMov: String,

    @SerialName("reward_max_discount")
    val rewardMaxDiscount: String,

    @SerialName("currency")
    val currency: String
) : Identifiable()
