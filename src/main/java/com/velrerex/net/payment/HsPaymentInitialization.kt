/*
 * Carries the data that starts a payment: an amount, its currency code and the reference being
 * paid.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake-case JSON keys onto camel-case Kotlin properties.
 */
@Serializable
class HsPaymentInitialization(
    @SerialName("amount")
    val amount: Float,
    @SerialName("reference_id")
    val referenceId: String,
    @SerialName("reference_type")
    val referenceType: String,
    @SerialName("currency_code")
    val currencyCode: String
)
