package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode; a card with no flags counts as enabled
 * and not expired.
 */
@Serializable
class HsAddedCreditCard(
    val id: Int? = null,
    val name: String? = null,
    val number: String? = null,
    @SerialName("credit_card_number")
    val creditCardNumber: String? = null,
    val type: String? = null,
    @SerialName("credit_card_type")
    val creditCardType: String? = null,
    val status: String? = null,
    @SerialName("payment_status")
    val paymentStatus: String? = null,
    @SerialName("payment_type")
    val paymentType: String? = null,
    @SerialName("gateway_type")
    val gatewayType: String? = null,
    val error: String? = null,
    @SerialName("credit_card_name")
    val creditCardName: String? = null,
    @SerialName("credit_card_expiry_month")
    val creditCardExpiryMonth: String? = null,
    @SerialName("credit_card_expiry_year")
    val creditCardExpiryYear: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    val message: String? = null,
    val enabled: Boolean = true,
    val expired: Boolean = false,
) {
    /**
     * Each accessor prefers the short key, falling back to the credit_card_ key; null when both
     * are absent.
     */
    fun name() = name ?: creditCardName
    fun number() = number ?: creditCardNumber
    fun type() = type ?: creditCardType
}
