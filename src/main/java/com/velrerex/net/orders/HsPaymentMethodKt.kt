package com.velrerex.net.orders

import checkout.replacement.PaymentMethod
import com.velrerex.net.creditcard.toDomain
import com.velrerex.net.creditcard.toDto

/**
 * These are the wire strings for the type field, and each one must appear in both
 * toPaymentMethodType and the private toDto table below.
 */
private const val PAYMENT_METHOD_TYPE_CASH = "cash"

private const val PAYMENT_METHOD_TYPE_CREDIT_CARD = "credit_card"

private const val PAYMENT_METHOD_TYPE_MADA = "mada"

private const val PAYMENT_METHOD_TYPE_WALLET = "wallet"

fun HsPaymentMethod.toDomain(): PaymentMethod = PaymentMethod(
    title = title,
    failureMessage = failureMessage,
    type = type.toPaymentMethodType(),
    wallet = wallet?.toDomain(),
    creditCard = creditCard?.toDomain(),
    madaCardInfo = madaCardInfo,
    madaToken = madaToken,
    madaTokenCreationTime = madaTokenCreationTime,
    madaPaymentGateway = madaPaymentGateway,
    cvvPostUrl = cvvPostUrl,
    redirectionDetailsUrl = redirectionDetailsUrl,
    canChangePayment = canChangePayment,
    creditCardPayment = creditCardPayment?.toDomain(),
    iconUrl = iconUrl,
    cvvLength = cvvLength
)

/**
 * Matching is exact and case-sensitive, so "Cash" becomes TokenType("Cash") rather than CashType.
 */
fun String.toPaymentMethodType(): PaymentMethod.PaymentType {
    return when (this) {
        PAYMENT_METHOD_TYPE_WALLET -> PaymentMethod.PaymentType.WalletType
        PAYMENT_METHOD_TYPE_CREDIT_CARD -> PaymentMethod.PaymentType.CardType
        PAYMENT_METHOD_TYPE_CASH -> PaymentMethod.PaymentType.CashType
        // "mada" is the one string whose case name differs from it: it becomes SavedCardType.
        PAYMENT_METHOD_TYPE_MADA -> PaymentMethod.PaymentType.SavedCardType
        // Unrecognised types keep their raw value
        else -> PaymentMethod.PaymentType.TokenType(this)
    }
}

/**
 * The container holds the converted DTO under paymentMethod and adds nothing else.
 */
fun PaymentMethod.toChangePaymentMethodDto(): HsPaymentMethodContainer {
    return HsPaymentMethodContainer(paymentMethod = this.toDto())
}

fun PaymentMethod.toDto(): HsPaymentMethod {
    return HsPaymentMethod(
        title = title,
        failureMessage = failureMessage,
        type = type.toDto(),
        wallet = wallet?.toDto(),
        creditCard = creditCard?.toDto(),
        madaCardInfo = madaCardInfo,
        madaToken = madaToken,
        madaTokenCreationTime = madaTokenCreationTime,
        madaPaymentGateway = madaPaymentGateway,
        cvvPostUrl = cvvPostUrl,
        redirectionDetailsUrl = redirectionDetailsUrl,
        canChangePayment = canChangePayment,
        creditCardPayment = creditCardPayment?.toDto(),
        iconUrl = iconUrl,
        cvvLength = cvvLength
    )
}

/**
 * Must stay the exact inverse of toPaymentMethodType, so "wallet" maps to WalletType and back to
 * "wallet"; changing a pair in one table only sends a different type string.
 */
private fun PaymentMethod.PaymentType.toDto(): String = when (this) {
    // TokenType returns its stored value, so TokenType("voucher") is sent back as "voucher", the
    // same string it was read from.
    PaymentMethod.PaymentType.WalletType -> PAYMENT_METHOD_TYPE_WALLET
    PaymentMethod.PaymentType.CashType -> PAYMENT_METHOD_TYPE_CASH
    PaymentMethod.PaymentType.SavedCardType -> PAYMENT_METHOD_TYPE_MADA
    PaymentMethod.PaymentType.CardType -> PAYMENT_METHOD_TYPE_CREDIT_CARD
    is PaymentMethod.PaymentType.TokenType -> this.value
}
