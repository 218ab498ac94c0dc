package payment

/**
 * How the customer pays for a pickup/anything order: cash on delivery or a saved card.
 */
enum class PaymentOption {
    CASH,
    CARD
}
