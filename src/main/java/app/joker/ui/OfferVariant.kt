package app.joker.ui

/** The joker offer API version the app asks for, sent as the joker_version query value. */
enum class OfferVariant(private val version: String) {
    V1("v1"),
    V2("v2");

    fun key(): String = version
}
