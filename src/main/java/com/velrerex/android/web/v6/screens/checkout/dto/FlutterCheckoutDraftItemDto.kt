/*
 * Holds one draft line: a menu item id, its modifier ids and a quantity.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

data class FlutterCheckoutDraftItemDto(
    val menuItemId: Int,
    val modifiers: List<Int>,
    val quantity: Int
)
