/*
 * Creates menu list adapters: the newer filterable adapter, built with the injected UI mapper and
 * view-holder factory plus the caller's listeners, and the legacy v6 adapter, which needs only the
 * context and the menu rows.
 */
package app.menu2

import android.content.Context
import basket.BasketActionListener
import app.menu.common.MenuItemListener
import app.menu5.FilterableListAdapter
import app.menu5.MenuAdapter
import app.menu5.MenuViewHolderFactory
import app.menu7.MenuItemUiMapper

class MenuAdapterFactory(
    private val menuItemUiModelMapper: MenuItemUiMapper,
    private val menuViewHolderFactory: MenuViewHolderFactory
) {
    /**
     * The menu list is passed through unchanged; mapping its items is left to MenuAdapter through
     * the injected mapper.
     */
    fun createMenuAdapter(
        context: Context,
        menu: List<Any>,
        listener: MenuItemListener,
        basketListener: BasketActionListener
    ): FilterableListAdapter {
        return MenuAdapter(
            context,
            menu,
            menuItemUiModelMapper,
            menuViewHolderFactory,
            listener,
            basketListener,
        )
    }

    /** The legacy (v6) menu list's adapter: group headers and their products and menu items. */
    fun create(context: Context, menu: List<Any>): app.ui.base.BaseAdapter =
        com.velrerex.android.web.v6.screens.menugroups.adapters.MenuAdapter(context, menu)
}
