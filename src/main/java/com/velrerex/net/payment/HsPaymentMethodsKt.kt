/*
 * Converts the payment-methods response into a PaymentInstrument, mapping each card to a
 * CardScheme2; a null card list stays null.
 */
package com.velrerex.net.payment

import app.payment4.AddCreditCardSettings
import app.payment4.AddCreditCardSettingsHolder
import app.payment4.CardScheme2
import app.payment4.PaymentInstrument

/**
 * Null settings, or settings without add_credit_card, give a null holder.
 */
fun HsPaymentMethods.toDomain(): PaymentInstrument {
    return PaymentInstrument(
        title,
        enabled,
        message,
        cards?.map { it.toDomain() },
        settings?.add_credit_card?.let {
            AddCreditCardSettingsHolder(AddCreditCardSettings(it.enabled))
        }
    )
}

/**
 * Description holds last4, or an empty string when it is null; a missing expired flag counts as
 * not expired.
 */
fun HsPaymentCard.toDomain(): CardScheme2 {
    return CardScheme2(
        id = id(),
        title = title,
        description = last4 ?: "",
        logo = icon_url,
        cvvLength = cvv_length,
        enabled = enabled,
        message = message,
        expired = expired ?: false
    )
}
