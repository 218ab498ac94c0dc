/*
 * View contract that hides loading, shows an empty state or a coupon, and inherits the selection
 * callback.
 */
package app.coupons

import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

interface ApplicableCouponView : ApplicableCouponListener {

    fun hideLoading()

    fun showEmptyState()

    fun showCoupon(coupon: ApplicableCoupon)

}
