package app.basket2

import app.checkout.model.MenuProduct
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem
import app.checkout.model.Menu2
import menudata.Settings2
import session.Credentials

class MenuItemResolver(
    private val instances: Credentials
) : Settings2 {

    /**
     * Returns null for a non-numeric id or when neither list has a match. Products are searched
     * before menu items.
     */
    override fun findMenuItem(menu: Menu2, menuItemId: String): MenuEntry? {
        var item: MenuEntry? = null

        val itemIntId: Int? = menuItemId.toIntOrNull()

        if (itemIntId != null) {
            item = menu.products?.firstOrNull { it.menuItemIds.contains(menuItemId.toInt()) }

            if (item == null)
                item = menu.menuItems?.firstOrNull { it.productId == itemIntId }
        }

        return item
    }


    /**
     * A non-menu-item product is represented by its first item's productId, so its items must not
     * be empty.
     */
    override fun currentProductId(): String {
        return instances.productSelection.currentProduct.run {
            if (isMenuItem) {
                (this as MenuItem).productId.toString()
            } else {
                (this as MenuProduct).items[0].productId.toString()
            }
        }
    }

    override fun storeProduct(abstractProduct: MenuEntry) {
        instances.productSelection.setProduct(abstractProduct)
    }

}
