package app.basket2

import app.checkout.model.MenuBundle
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2
import app.checkout.model.Menu2
import app.settings.Settings2
import menudata.Settings

/**
 * Keeps the menu entry picked last in [menuDataHelper], where the item screen reads it; one
 * instance should serve the whole app so every screen sees the same selection.
 */
class MenuItemResolver(private val menuDataHelper: Settings = Settings()) : Settings2 {

    private var currentProduct: MenuEntry?
        get() = menuDataHelper.getSelectedEntry()
        set(value) = menuDataHelper.setSelectedEntry(value)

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
        val product = checkNotNull(currentProduct) { "No menu entry has been stored" }
        return product.run {
            if (isMenuItem) {
                (this as MenuItem2).productId.toString()
            } else {
                (this as MenuBundle).items[0].productId.toString()
            }
        }
    }

    override fun storeProduct(abstractProduct: MenuEntry) {
        currentProduct = abstractProduct
    }

    /** The legacy (v6) menu item's price, or -1 when it has none that reads as a number. */
    fun getPrice(item: com.velrerex.android.web.v6.io.model.MenuItem): Double =
        item.price?.toDoubleOrNull() ?: -1.0

    /** The legacy (v6) product's first menu item, which its row shows; null when it has none. */
    fun getMenuItem(product: com.velrerex.android.web.v6.io.model.Product): com.velrerex.android.web.v6.io.model.MenuItem? =
        product.menuItems?.firstOrNull()

    companion object {
        private val shared by lazy { MenuItemResolver() }

        /** The one instance the legacy menu rows share. */
        @JvmStatic
        fun getInstance(): MenuItemResolver = shared
    }

}
