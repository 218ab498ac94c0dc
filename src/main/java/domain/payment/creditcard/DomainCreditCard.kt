package domain.payment.creditcard

/**
 * A card the payment gateway has tokenised: the token stands for the card in later calls, the name
 * is the holder's and displayNumber the masked number shown to the customer.
 */
data class DomainCreditCard(
    val token: String,
    val name: String,
    val displayNumber: String
)
