/*
 * Converts order items into menu and cart models, filling missing menu fields from the order's ids
 * and totals, and renders modifier names as text.
 */
package app.extensions

import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.payment4.CartItem

/**
 * Fills only blank fields on the object returned by menuItem and returns that same object, so
 * existing values are kept.
 */
fun OrderItem.toMenuItem(): MenuItem2 {
    val item = this.menuItem
    val quantity = this.count ?: 0

    if (item.productId == null) {
        item.productId = this.menuItemId
    }

    if (item.modifierGroupIds.isNullOrEmpty() && !modifierIds.isNullOrEmpty()) {
        if (item.modifierGroupIds == null) {
            item.modifierGroupIds = mutableListOf()
        }
        val ids = modifierIds.map { it.toLong() }
        item.modifierGroupIds?.addAll(ids)
    }

    if (item.price.isNullOrEmpty()) {
        // Unit price is the total divided by count, so totalCost 12.0 with count 3 gives "4.0"; a
        // count of zero or less gives "0".
        item.price = if (quantity <= 0) "0" else
            (this.totalCost?.div(quantity) ?: 0.0).toString()
    }

    if (item.preDiscountPrice.isNullOrEmpty()) {
        item.preDiscountPrice = if (quantity <= 0) "0" else
            (this.totalPreDiscountedPrice?.div(quantity) ?: 0.0).toString()
    }

    return item
}

fun OrderItem.toCartItem(): CartItem {
    return CartItem(
        menuItem.name ?: "",
        count ?: 0,
        menuItem.price ?: "0.0"
    )
}

/**
 * Strips list brackets from the options text, so [Cheese, Onion] becomes "Cheese, Onion", and null
 * options give empty text.
 */
internal fun OrderItem.modifierNamesText(): String =
    (options ?: emptyList<Any>()).toString().replace("[", "").replace("]", "")
