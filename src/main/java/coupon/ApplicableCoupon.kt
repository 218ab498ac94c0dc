package coupon

import java.io.Serializable

/**
 * A voucher offered for the current order, and whether it can be applied to it.
 */
data class ApplicableCoupon(
    val applicable: Boolean,
    val coupon: Coupon
) : Serializable
