package app.joker2

import java.io.Serializable

/** One discount step of a joker offer: the cart total that unlocks it and its discount. */
data class JokerTier(
    val minimumCartValue: Double,
    val discount: Double
) : Serializable
