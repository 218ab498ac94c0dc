/*
 * Holds a selected voucher string and a payment method, either of which may be null.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

import app.checkout.model.PaymentMethod

data class AddVoucherRequestDto(
    val selectedVoucher: String?,
    val paymentMethod: PaymentMethod?
)
