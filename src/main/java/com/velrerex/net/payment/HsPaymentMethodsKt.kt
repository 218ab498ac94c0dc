package com.velrerex.net.payment

import app.payment4.AddCreditCardSettings
import app.payment4.AddCreditCardSettingsHolder
import payments.PaymentCard
import payments.PaymentMethods

/**
 * Null settings give a null holder; settings without add_credit_card give a holder that wraps
 * null.
 */
fun HsPaymentMethods.toDomain(): PaymentMethods {
    return PaymentMethods(
        title,
        enabled,
        message,
        cards?.map { it.toDomain() },
        settings?.let { settingList ->
            AddCreditCardSettingsHolder(settingList.add_credit_card?.let {
                AddCreditCardSettings(it.enabled)
            })
        }
    )
}

/**
 * A missing last4 becomes an empty string, and a missing expired flag means not expired.
 */
fun HsPaymentCard.toDomain(): PaymentCard {
    return PaymentCard(
        id = id(),
        title = title,
        last4 = last4 ?: "",
        icon = icon_url,
        cvvLength = cvv_length,
        enabled = enabled,
        message = message,
        isExpired = expired ?: false
    )
}
