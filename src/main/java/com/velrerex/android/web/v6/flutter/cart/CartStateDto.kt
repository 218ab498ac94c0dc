/*
 * A cart snapshot holds the cart id, the vendor id and the list of item lines.
 */
package com.velrerex.android.web.v6.flutter.cart

data class CartStateDto(
    val cartId: String,
    val vendorId: Int,
    val items: List<CartItemDto>,
)
