package paylaterbanner

/**
 * The pay-later banner on the order tracking screen; title is the payment method the customer
 * chose to pay with later.
 */
data class PayLaterBannerUiModel(val title: String)
