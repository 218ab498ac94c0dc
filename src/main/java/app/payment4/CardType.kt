package app.payment4

import java.io.Serializable

/**
 * Both regexes are stored as strings, not compiled patterns.
 */
class CardType(
    val type: String,  // Card type
    val icon: String,  // Card icon
    val detectionRegex: String,  // Card Detection Expression
    val lengthRegex: String,  // Card Validation Expression
    val cvvLength: Int,  // CVV Length
    val numberMaxLength: Int
) : Serializable
