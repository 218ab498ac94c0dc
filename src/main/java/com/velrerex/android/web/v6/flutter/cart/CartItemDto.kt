/*
 * A cart line holds an item id, a quantity and a distinct set of modifiers.
 */
package com.velrerex.android.web.v6.flutter.cart

data class CartItemDto(
    val itemId: Int,
    val quantity: Int,
    val modifiers: Set<Int>
)
