/*
 * Converts a decoded payment status into a PaymentRequest and fills gaps with defaults: a missing
 * title becomes empty and a missing card expiry becomes false. Links come from the resource's
 * attached links, cast to HsPaymentStatusLinks. The raw step string is mapped to a PaymentStep.
 */
@file:JvmName("HsPaymentStatusKt")

package com.velrerex.net.payment

import app.payment4.CardScheme2
import app.payment4.PaymentRequest
import app.payment4.PaymentRequest.PaymentStep
import com.velrerex.net.Currency

/**
 * resourceLinks must be null or HsPaymentStatusLinks; null leaves both links null.
 */
fun HsPaymentStatus.toDomain() = PaymentRequest(
    title = title.orEmpty(),
    step = step.toStep(),
    amount = amount,
    currency = currencyCode?.let { Currency(it) },
    description = description,
    submissionLink = (resourceLinks as HsPaymentStatusLinks?)?.submission,
    redirectionLink = (resourceLinks as HsPaymentStatusLinks?)?.redirection,
    paidBy = payment_method?.let {
        // A card is built only when payment_method is present, and its last4 becomes the
        // description, empty if missing.
        CardScheme2(
            id = it.id(),
            title = it.title,
            description = it.last4.orEmpty(),
            logo = it.icon_url,
            cvvLength = it.cvv_length,
            enabled = it.enabled,
            message = it.message,
            expired = it.expired ?: false
        )
    },
    disclaimerMessage = disclaimer_message
)

// Steps not known here are kept as a custom step with the raw value.
fun String?.toStep(): PaymentStep = when (this) {
    "processing" -> PaymentStep.Processing
    "success" -> PaymentStep.Success
    "failed" -> PaymentStep.Failed
    "processing_payment" -> PaymentStep.ProcessingPayment
    "initial" -> PaymentStep.Initial
    "cvv" -> PaymentStep.Cvv
    "3d" -> PaymentStep.ThreeDs
    "processing_delay" -> PaymentStep.ProcessingDelay
    "canceled" -> PaymentStep.Canceled
    else ->  PaymentStep.Custom(this.toString())
}
