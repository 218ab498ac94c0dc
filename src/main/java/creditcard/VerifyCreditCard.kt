package creditcard

/**
 * Which verification state to read: the one at a URL the backend handed out (3-D Secure flows),
 * or the one of a saved card by its id.
 */
sealed class VerifyCreditCard {
    data class Url(val url: String) : VerifyCreditCard()

    data class Checkout(val id: String) : VerifyCreditCard()
}
