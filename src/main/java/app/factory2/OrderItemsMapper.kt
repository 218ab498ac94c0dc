/*
 * Builds cart rows from order items: items are grouped by menu item id, each group's mapped models
 * are folded into the first one, and the merged row gets an image and an options flag looked up in
 * the menu. Image URLs are cut before a "?width=" query.
 */
package app.factory2

import app.checkout.model.MenuEntry
import app.checkout.model.Menu2
import app.checkout.model.OrderItem
import app.order.CartItemUiModel

class OrderItemsMapper (private val orderItemUiModelMapper: OrderItemUiModelMapper)
{
    private fun getProductImage(
        abstractProduct: MenuEntry?
    ): String? {
        return stripImageQuery(abstractProduct?.images?.firstOrNull()?.url)
    }

    // The menu item's own image takes precedence over the image of its product
    fun getMenuItemImage(menuItemId: Int, menu: Menu2): String {
        return getProductImage(menu.menuItems.firstOrNull { it.id == menuItemId }) ?: getProductImage(menu.products.firstOrNull {
            it.menuItemIds.contains(
                menuItemId
            )
        }) ?: ""
    }

    fun hasMenuItemOptions(menuItemId: Int, menu: Menu2): Boolean {
        return menu.menuItems.firstOrNull { it.id == menuItemId }
            ?.modifierGroupIds.isNullOrEmpty().not()
    }

    fun groupOrderItems(orderItems: List<OrderItem>, menu: Menu2): List<CartItemUiModel> {
        // Items with a null menuitemId form one group, and groups keep the order in which they
        // were first seen.
        return orderItems.groupBy { it.menuitemId }
            .map {
                // The first item's model is mutated in place and becomes the group total; for
                // example, quantities 1 and 2 give 3, with display and pre-discount prices summed.
                val orderItemUiModel = orderItemUiModelMapper.mapOrderItem(it.value[0])
                var orderItemOptions = StringBuilder(orderItemUiModel.options)
                for (i in 1 until it.value.size) {
                    val cartItem = orderItemUiModelMapper.mapOrderItem(it.value[i])
                    orderItemUiModel.itemPriceUiModel.apply {
                        displayPrice += cartItem.itemPriceUiModel.displayPrice
                        preDiscountedPrice += cartItem.itemPriceUiModel.preDiscountedPrice
                    }
                    orderItemUiModel.quantity += cartItem.quantity

                    // A newline goes only between two non-empty option texts, so empty options
                    // leave no blank lines.
                    if (orderItemOptions.isNotEmpty() && cartItem.options.isNotEmpty()) {
                        orderItemOptions.append("\n")
                    }
                    orderItemOptions.append(cartItem.options)
                }
                orderItemUiModel.options = orderItemOptions.toString()
                CartItemUiModel(
                    orderItemUiModel.menuItemId.toIntOrNull()?.let { id -> getMenuItemImage(id, menu) } ?: "",
                    orderItemUiModel.menuItemId.toIntOrNull()?.let { id -> hasMenuItemOptions(id, menu) } ?: false,
                    orderItemUiModel,
                    it.value.size
                )
            }
    }

    fun stripImageQuery(url: String?): String? {
        // -1 covers both a null url and a url without the query; either is returned unchanged.
        var indexOfQuery = url?.indexOf("?width=") ?: -1
        return if (indexOfQuery != -1) url?.substring(0, indexOfQuery) else url
    }
}
