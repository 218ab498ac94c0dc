/*
 * Holds a single coupon string, which may be null.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

data class AddVoucherResponseDto(
    val coupon: String?
)
