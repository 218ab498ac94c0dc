/*
 * Holds a payment-processing status that Gson parses, where gateway_message may be absent.
 */
package com.velrerex.payment.component.paymentProcessing

import com.google.gson.annotations.SerializedName


data class PaymentProcessingStatus(
    val type: String,
    val status: String,
    val title: String,
    val description: String,
    @SerializedName("gateway_message") val gatewayMessage: String?
)
