package com.velrerex.net.coupon

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName maps the snake_case JSON keys to these properties. redeem defaults to null, so the
 * key may be left out.
 */
@Serializable
class HsApplicableCoupon(
    val id: String,
    @SerialName("coupon_type") val couponType: String,
    val code: String,
    @SerialName("voucher_status") val voucherStatus: String?,
    val title: String,
    @SerialName("offer_description") val offerDescription: String,
    @SerialName("valid_until") val validUntil: String,
    val discount: String,
    @SerialName("minimum_amount") val minimumAmount: String,
    val conditions: List<String>,
    val redeem: HsCouponRedeem? = null,
    val applicable: Boolean
)
