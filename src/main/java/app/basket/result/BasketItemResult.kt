package app.basket.result

import app.checkout.model.OrderItem

/**
 * The lines of the current basket that belong to the menu items asked for.
 */
class BasketItemResult {
    var orderItems: List<OrderItem> = emptyList()
        private set

    fun setItems(items: List<OrderItem>) {
        orderItems = items
    }

    val hasItems: Boolean
        get() = orderItems.isNotEmpty()

    /** Units of these items in the basket, e.g. two lines of 2 and 1 give 3. */
    val itemCount: Int
        get() = orderItems.sumOf { it.count ?: 0 }
}
