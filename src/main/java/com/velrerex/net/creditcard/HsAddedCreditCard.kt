package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payment.CreditCard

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
     * Each accessor prefers the plain key and falls back to the prefixed one; for example, name
     * null with credit_card_name "Work" yields "Work".
     */
    fun name() = name ?: creditCardName
    fun number() = number ?: creditCardNumber
    fun type() = type ?: creditCardType
}

private const val CARD_STATUS_BEING_VERIFIED = "being_verified"
private const val CARD_STATUS_VERIFIED = "verified_on_gateway"
private const val CARD_STATUS_BEING_VERIFIED_3D = "being_verified_3d"
private const val CARD_STATUS_NOT_VERIFIED = "not_verified_anywhere"
private const val CARD_STATUS_FAILED_VERIFICATION = "verification_failed"

/**
 * Unknown strings are not rejected: "pending" becomes Other("pending"), and Other.toDto returns
 * "pending" unchanged.
 */
fun String.toCreditCardStatus(): CreditCard.Status {
    return when (this) {
        CARD_STATUS_BEING_VERIFIED -> CreditCard.Status.BeingVerified
        CARD_STATUS_VERIFIED -> CreditCard.Status.VerifiedOnGateway
        CARD_STATUS_BEING_VERIFIED_3D -> CreditCard.Status.BeingVerified3d
        CARD_STATUS_NOT_VERIFIED -> CreditCard.Status.NotVerifiedAnywhere
        CARD_STATUS_FAILED_VERIFICATION -> CreditCard.Status.VerificationFailed
        else -> CreditCard.Status.Other(this)
    }
}

fun CreditCard.Status.toDto(): String {
    return when (this) {
        CreditCard.Status.BeingVerified -> CARD_STATUS_BEING_VERIFIED
        CreditCard.Status.BeingVerified3d -> CARD_STATUS_BEING_VERIFIED_3D
        is CreditCard.Status.Recall -> throw IllegalArgumentException("Recall is read-only")
        CreditCard.Status.VerificationFailed -> CARD_STATUS_FAILED_VERIFICATION
        CreditCard.Status.NotVerifiedAnywhere -> CARD_STATUS_NOT_VERIFIED
        CreditCard.Status.VerifiedOnGateway -> CARD_STATUS_VERIFIED
        is CreditCard.Status.Other -> value
    }
}

/**
 * An id of 42 becomes "42" and a null id becomes "". Name, number, type, status, paymentStatus and
 * message stay nullable, so a null status string gives a null status.
 */
fun HsAddedCreditCard.toDomain(): CreditCard = CreditCard(
    id = this.id?.toString() ?: "",
    name = this.name(),
    number = this.number(),
    type = this.type(),
    status = this.status?.toCreditCardStatus(),
    gatewayType = this.gatewayType ?: "",
    paymentType = this.paymentType ?: "",
    paymentStatus = this.paymentStatus,
    error = this.error ?: "",
    expiryMonth = this.creditCardExpiryMonth ?: "",
    expiryYear = this.creditCardExpiryYear ?: "",
    iconUrl = this.iconUrl ?: "",
    message = this.message,
    enabled = this.enabled,
    expired = this.expired
)

fun CreditCard.toDto(): HsAddedCreditCard {
    // The number and the type each fill two consecutive fields of the DTO.
    return HsAddedCreditCard(
        this.id?.toInt(),
        this.name,
        this.number,
        this.number,
        this.type,
        this.type,
        this.status?.toDto(),
        this.paymentStatus,
        this.paymentType,
        this.gatewayType,
        this.error,
        creditCardExpiryMonth = this.expiryMonth,
        creditCardExpiryYear = this.expiryYear,
        iconUrl = this.iconUrl,
        message = this.message,
        enabled = this.enabled,
        expired = this.expired
    )
}
