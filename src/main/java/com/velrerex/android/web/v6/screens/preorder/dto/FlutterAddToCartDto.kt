package com.velrerex.android.web.v6.screens.preorder.dto

/**
 * represents the passed data to the Flutter screen to add an item to the Cart
 */
data class FlutterAddToCartDto(
    val branchId: Int,
    val itemId: Int,
    val productId: Int?,
    val quantity: Int,
    val modifierIds: Set<Int>,
    val preDiscountedPrice: String,
    val price: String
)
