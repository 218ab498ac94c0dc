/*
 * Holds a loyalty discount that kotlinx.serialization reads and writes as JSON. @SerialName binds
 * each property to a snake_case key, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.velrerex.net.rewards

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the ten keys is missing, or if mov is not an
 * integer.
 */
@Serializable
@TypeMarker(type = "loyalty_discount")
data class HsUserLoyaltyDiscount(
    @SerialName("discount_value")
    val discount: String,
    @SerialName("discount_value_currency")
    val discountCurrency: String,
    @SerialName("expiry_date")
    val expirationDate: String,
    @SerialName("reward_points")
    val rp: String,

    @SerialName("mov")
    val mov: Int,
    @SerialName("discount_title")
    val discountTitle: String,

    @SerialName("discount_detail")
    val discountDetail: String,

    @SerialName("discount_action")
    val discountAction: String,

    @SerialName("discount_checkout_title")
    val checkoutDiscountTitle: String,

    @SerialName("discount_checkout_detail")
    val checkoutDiscountDetails: String

) : Identifiable()
