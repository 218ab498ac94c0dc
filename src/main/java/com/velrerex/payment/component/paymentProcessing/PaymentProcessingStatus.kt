package com.velrerex.payment.component.paymentProcessing

import zj.c_2

/**
 * Only gatewayMessage is nullable; the other fields are non-null Strings.
 */
data class PaymentProcessingStatus(
    val type: String,
    val status: String,
    val title: String,
    val description: String,
    @c_2("gateway_message") val gatewayMessage: String?
)
