/*
 * Maps one checkout order item to a UI model with an id, a quantity, an options text and a price
 * model.
 */
package app.factory2

import app.checkout.model.OrderItem
import app.extensions.modifierNamesText
import app.order.OrderItemUiModel
import pricing.ItemPriceUiModelMapper

class OrderItemUiModelMapper (private val itemPriceUiModelMapper: ItemPriceUiModelMapper)
{
    fun mapOrderItem(orderItem: OrderItem): OrderItemUiModel {
        val menuItem = orderItem.menuItem
        val totalValue =  (orderItem.totalPreDiscountedPrice ?: 0).toDouble()
        val totalCost =  (orderItem.totalCost ?: 0).toDouble()
        // The id falls back from the order item's id to the menu item's id, then to its label; if
        // all three are null, this throws.
        val menuItemId = orderItem.menuitemId?.toString() ?: menuItem.id?.toString() ?: menuItem.label ?: throw IllegalStateException("No MenuItem id found")
        return OrderItemUiModel(
            menuItemId,
            orderItem.count?.let { it + orderItem.freeCount } ?: 0,
            menuItem.name,
            if (orderItem.options.isNullOrEmpty()) "" else orderItem.modifierNamesText(),
            itemPriceUiModelMapper.mapItemPrice(totalValue, totalCost)
        )
    }
}
