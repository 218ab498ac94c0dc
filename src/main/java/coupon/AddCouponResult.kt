package coupon

import java.io.Serializable

/**
 * The server's answer to adding a voucher code: its message, whether the voucher applies (null
 * when it did not say) and the voucher type.
 */
data class AddCouponResult(
    val message: String,
    val applicable: Boolean?,
    val type: String?
) : Serializable
