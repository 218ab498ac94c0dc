package coupon

import java.io.Serializable

/**
 * A voucher as the coupon screens show it. status is the redemption state the server reports for
 * the user's own vouchers; null when it sent none.
 */
data class Coupon(
    val id: String,
    val couponType: String,
    val code: String,
    val voucherStatus: String?,
    val title: String,
    val offerDescription: String,
    val validUntil: String,
    val discount: String,
    val minimumAmount: String,
    val conditions: List<String>,
    val status: String?
) : Serializable
