package com.velrerex.android.web.v6.io.model.myvouchers

import app.checkout.model.BaseModel
import zj.c_2

/**
 * Open so ApplicableCoupon can extend it; code is the only var, so it can change after
 * construction.
 */
open class Coupon constructor(
    @field:c_2("coupon_type") val couponType: String = "",
    @field:c_2("id") val id :Int = 0,
    @field:c_2("code") var code: String = "",
    @field:c_2("voucher_status") val voucherStatus: String? = "",
    @field:c_2("title") val title: String = "",
    @field:c_2("offer_description") val offerDescription: String = "",
    @field:c_2("valid_until") val validUntil: String = "",
    @field:c_2("discount") val discount: String = "",
    @field:c_2("minimum_amount") val minimumAmount: String = "",
    @field:c_2("redeem") val redeem: Redeem? = null,
    @field:c_2("conditions") val conditions: List<String>? = null
) : BaseModel()
