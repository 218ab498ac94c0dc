/*
 * Card data shaped for JSON, with Kotlin property names mapped to wire keys such as full_name and
 * verification_value.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Expiry month and year are unchecked Ints and are serialized exactly as given.
 */
@Serializable
class HsCreditCard(
    @SerialName("full_name") val fullName: String,
    @SerialName("verification_value") val cvv: String,
    @SerialName("number") val number: String,
    @SerialName("month") val expiryMonth: Int,
    @SerialName("year") val expiryYear: Int,
    @SerialName("type") val type: String
)

// Not supported: always throws.
fun CreditCardDetails.toDto(): HsCreditCard = throw NullPointerException()
