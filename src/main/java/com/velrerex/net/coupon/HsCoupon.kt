/*
 * Holds one coupon decoded from JSON with kotlinx.serialization. It has the same fields as
 * HsApplicableCoupon except the applicable flag.
 */
package com.velrerex.net.coupon

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * redeem defaults to null, so it may be missing from the input, while the other properties have no
 * defaults.
 */
@Serializable
class HsCoupon(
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
    val redeem: HsCouponRedeem? = null
)
