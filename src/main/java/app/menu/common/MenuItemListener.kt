package app.menu.common

import quantity.QuantityChangeType

/**
 * Actions a menu item row hands to its screen: open the item again to add more, remove it from
 * the basket, or change its quantity in place.
 */
interface MenuItemListener {
    fun onAddMoreBasketItems(position: Int)

    fun onDeleteBasketItem(position: Int)

    fun onAddOrUpdateItemWithQuantity(position: Int, itemQuantity: Int, updateType: QuantityChangeType)
}
