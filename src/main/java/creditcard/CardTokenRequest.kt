package creditcard

/** A provider token to be stored as a saved card; see ProcessPayment. */
data class CardTokenRequest(
    val token: String,
    val name: String,
    val last4: String?,
    val bin: String?,
    val schemeLocal: String?
)
