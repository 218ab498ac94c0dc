/*
 * Serializable cart line whose unit cost travels under the unit_cost key.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCartItem(
    val id: String,
    val quantity: Int,
    @SerialName("unit_cost")
    val unitCost: Double,
)
