/*
 * Mirrors a payment.ProcessPaymentResult as a serializable response, mapping its fields to JSON
 * keys such as last4 and scheme_local.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payment.ProcessPaymentResult

@Serializable
class HsProcessPaymentResponse(
    @SerialName("token")
    val token: String,
    @SerialName("name")
    val name: String,
    @SerialName("last4")
    val lastFour: String?,
    @SerialName("bin")
    val bin: String?,
    @SerialName("scheme_local")
    val schemeLocal: String?
)

/**
 * Copies all five fields unchanged, so null card details stay null.
 */
fun ProcessPaymentResult.toDto() = HsProcessPaymentResponse(
    token = token,
    name = name,
    lastFour = lastFour,
    bin = bin,
    schemeLocal = schemeLocal
)
