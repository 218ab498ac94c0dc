@file:JvmName("HsCouponKt")

package com.velrerex.net.coupon

import coupon.Coupon

/**
 * A coupon without redeem gets a null status.
 */
fun HsCoupon.toDomain(): Coupon {
    return Coupon(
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
}
