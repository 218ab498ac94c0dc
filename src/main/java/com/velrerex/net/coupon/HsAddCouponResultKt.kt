/*
 * Maps the coupon-add response to the domain result, copying all three fields unchanged.
 */
@file:JvmName("HsAddCouponResultKt")

package com.velrerex.net.coupon

import coupon.AddCouponResult

fun HsAddCouponResult.toDomain(): AddCouponResult = AddCouponResult(
    message = message,
    applicable = applicable,
    type = type
)
