/*
 * Base coupon model whose constructor fields map to snake_case JSON keys. ApplicableCoupon extends
 * it, and MyVouchersResponse holds a list of it.
 */
package com.velrerex.android.web.v6.io.model.myvouchers

import com.google.gson.annotations.SerializedName
import app.checkout.model.BaseModel

/**
 * Every parameter has a default, so it can be built with no arguments, or with only type and code
 * as ApplicableCoupon does. voucherStatus is nullable, yet its default is an empty string.
 */
open class Coupon constructor(
    @field:SerializedName("coupon_type") val couponType: String = "",
    @field:SerializedName("id") val id :Int = 0,
    @field:SerializedName("code") var code: String = "",
    @field:SerializedName("voucher_status") val voucherStatus: String? = "",
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("offer_description") val offerDescription: String = "",
    @field:SerializedName("valid_until") val validUntil: String = "",
    @field:SerializedName("discount") val discount: String = "",
    @field:SerializedName("minimum_amount") val minimumAmount: String = "",
    @field:SerializedName("redeem") val redeem: Redeem? = null,
    @field:SerializedName("conditions") val conditions: List<String>? = null
) : BaseModel()
