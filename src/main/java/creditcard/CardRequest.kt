package creditcard

/** Identifies the card whose verification state is asked for. */
sealed class CardRequest {
    data class ByUrl(val url: String) : CardRequest()

    data class ById(val id: String) : CardRequest()
}
