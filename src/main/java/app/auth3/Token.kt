/*
 * Holds a token value with an optional type and an expiry timestamp that defaults to
 * Long.MAX_VALUE.
 */
package app.auth3

data class Token(
    val value: String,
    val type: String? = null,
    val validUntil: Long = Long.MAX_VALUE
)
