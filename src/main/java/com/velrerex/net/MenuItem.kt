/*
 * A menu entry whose prices stay strings. Every field but name has a default, and calories falls
 * back to -1.
 */
package com.velrerex.net

import java.io.Serializable

class MenuItem(
    val productId: String = "",
    val name: String,
    val price: String = "",
    val preDiscountedPrice: String? = null,
    val discountPercentage: String? = null,
    val calories: Int = -1,
    val modifierGroups: List<ModifierGroup> = emptyList(),
    val modifierGroupIds: List<String> = emptyList()
) : Serializable
