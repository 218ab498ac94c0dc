/*
 * Holds one serializable order line; unitPrice maps to the JSON key unit_price and stays a string.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsOrderItems(
    @SerialName("title") val title: String,
    @SerialName("quantity") val quantity: Int,
    @SerialName("unit_price") val unitPrice: String
)
