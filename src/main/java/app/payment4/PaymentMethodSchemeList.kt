package app.payment4

import java.io.Serializable

/**
 * The card schemes a vendor accepts for card payment, with the disclaimers to show next to them.
 */
data class PaymentMethodSchemeList(
    val schemes: List<CardType>,
    val disclaimers: List<ContentBindings>
) : Serializable
