package app.payment4

import java.io.Serializable

/**
 * One group of payment methods the customer can pay a payment request with, e.g. the saved cards,
 * with the settings for adding another card. enabled is false, with a message saying why, when
 * the group can't be used.
 */
data class PaymentInstrument(
    val title: String,
    val enabled: Boolean,
    val message: String?,
    val cards: List<CardScheme2>?,
    val settings: AddCreditCardSettingsHolder?
) : Serializable
