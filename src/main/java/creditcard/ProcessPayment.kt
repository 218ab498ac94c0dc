package creditcard

/**
 * A card tokenized by the payment provider, to be stored on the customer's account: the token,
 * the holder's name and the card details the provider returned.
 */
data class ProcessPayment(
    val token: String,
    val name: String,
    val lastFour: String?,
    val bin: String?,
    val schemeLocal: String?
)
