package app.settings

import app.checkout.model.Menu2
import app.checkout.model.MenuEntry

/**
 * Keeps track of the menu entry the customer is looking at: finds an entry of a menu by its id,
 * remembers the one picked, and tells its product id.
 */
interface Settings2 {
    fun findMenuItem(menu: Menu2, menuItemId: String): MenuEntry?

    fun currentProductId(): String

    fun storeProduct(abstractProduct: MenuEntry)
}
