/*
 * Carries a payment method name and numeric id, serialized under snake_case JSON keys.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPaymentAuthorization(
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("id") val id: Int
)
