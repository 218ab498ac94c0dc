/*
 * Converts a decoded HsApplicableCoupon into the domain ApplicableCoupon. It copies the coupon
 * fields into a nested Coupon and keeps applicable beside it. JvmName fixes the class name that
 * Java sees.
 */
@file:JvmName("HsApplicableCouponKt")

package com.velrerex.net.coupon

import coupon.ApplicableCoupon
import coupon.Coupon

/**
 * Only redeem's status is carried over from redeem. When redeem is null, status becomes null.
 */
fun HsApplicableCoupon.toDomain(): ApplicableCoupon {
    return ApplicableCoupon(
        applicable = this.applicable,
        coupon = Coupon(
            id = this.id,
            couponType = this.couponType,
            code = this.code,
            voucherStatus = this.voucherStatus,
            title = this.title,
            offerDescription = this.offerDescription,
            validUntil = this.validUntil,
            discount = this.discount,
            minimumAmount = this.minimumAmount,
            conditions = this.conditions,
            status = this.redeem?.status
        )
    )
}
