package com.velrerex.android.web.v6.screens.checkout.dto

import checkout.PaymentDto

/**
 * Both fields are nullable, so either may be absent from the request.
 */
data class AddVoucherRequestDto(
    val selectedVoucher: String?,
    val paymentMethod: PaymentDto?
)
