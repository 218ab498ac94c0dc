package com.velrerex.net.payment

import com.velrerex.net.creditcard.toDomain
import com.velrerex.net.orders.toDomain
import app.payment4.FeatureToggles
import app.payment4.PaymentMethod

fun HsPaymentMethodList.toDomain(): List<PaymentMethod> {
    return methods.map {
        it.toDomain()
    }
}


fun HsPaymentMethodList.Method.toDomain(): PaymentMethod {
    // Missing toggles become false; a card converting to null throws IllegalStateException,
    // failing the whole list.
    return PaymentMethod(
        title,
        type,
        allowed,
        creditCards = creditCards?.map { it.toDomain() ?: error("Invalid credit card parsed.") },
        wallets = wallets?.map { it.toDomain() },
        settings = FeatureToggles(
            settings?.addCreditCard?.enabled ?: false,
            settings?.redeemVoucher?.enabled ?: false
        ),
        message = message,
        enabled = enabled,
        details = details,
        errors = errors,
        shouldCheckEligibility = shouldCheckEligibility
    )
}
