/*
 * Callback contract through which a chosen applicable coupon is reported.
 */
package app.coupons

import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon

interface ApplicableCouponListener {
    fun onApplicableCouponSelected(coupon: ApplicableCoupon)
}
