/*
 * Extends Coupon with an applicable flag read from JSON and some local flags, passing only code
 * and couponType to the parent.
 */
package com.velrerex.android.web.v6.io.model.applicablecoupon

import com.google.gson.annotations.SerializedName
import com.velrerex.android.web.v6.io.model.myvouchers.Coupon

class ApplicableCoupon constructor(
    code: String,
    @field:SerializedName("applicable") var applicable: Boolean = false,
    var selected: Boolean = false,
    var showTermsHeader: Boolean = false,
    couponType: String = ""
) : Coupon(couponType = couponType, code = code) {
    /**
     * Declared outside the constructor, so it starts false.
     */
    var animate: Boolean = false
}
