package app.sanitization

/** The keywords sanitized until the backend sends its own list. */
internal object SanitizationDefaults {
    /** Names of values that hold secrets or card data, in lower case. */
    fun keywords(): Set<String> = setOf(
        "password",
        "passcode",
        "pin",
        "otp",
        "secret",
        "token",
        "access_token",
        "refresh_token",
        "authorization",
        "api_key",
        "card_number",
        "cvv",
    )
}
