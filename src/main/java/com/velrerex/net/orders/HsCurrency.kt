/*
 * Holds a currency's symbol as read from or written to JSON.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCurrency(
    @SerialName("symbol") val symbol: String
)
