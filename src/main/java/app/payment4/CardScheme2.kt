/*
 * Serializable card scheme entry with display text, optional CVV length and status flags.
 */
package app.payment4

import java.io.Serializable

class CardScheme2(
    val id: String,
    val title: String,
    val description: String,
    val logo: String,
    val cvvLength: Int?,
    val enabled: Boolean?,
    val message: String?,
    val expired: Boolean
) : Serializable
