/*
 * Callback contract invoked with the coupon whose redeem action was clicked.
 */
package app.coupons

import com.velrerex.android.web.v6.io.model.myvouchers.Coupon

interface CouponRedeemListener {
    fun onRedeemClicked(coupon: Coupon)
}
