/*
 * Serializable wrapper whose offer info may be null.
 */
package app.joker2

import java.io.Serializable

data class JokerOffer(
    val info: JokerOfferInfo?
) : Serializable
