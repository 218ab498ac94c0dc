/*
 * Serialized discount tier from the offer attributes, read as minimum_amount and discount.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class HsJokerTier(
    @SerialName("minimum_amount")
    val minimumAmount: Double,
    val discount: Double
)
