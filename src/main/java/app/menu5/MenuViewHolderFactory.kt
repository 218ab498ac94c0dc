/*
 * Creates menu item view holders and picks one of two layouts from a flag on the helper. In the
 * cart variation it inflates MenuItemBinding and builds a MenuItemViewHolder wired to both the
 * item listener and the basket listener. Otherwise it inflates MenuItemBinding2 for a
 * MenuItemQuantityViewHolder, which receives the same image and utility dependencies but neither
 * listener.
 */
package app.menu5

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config5.AppUtils
import app.databinding.MenuItemBinding
import app.databinding.MenuItemBinding2
import app.menu.common.MenuItemListener
import app.basket9.MenuFwfHelper
import app.menu6.BaseMenuItemViewHolder
import app.menu6.MenuItemQuantityViewHolder
import app.menu6.MenuItemViewHolder
import app.ui.util.ImageLoader
import basket.BasketActionListener
import com.bumptech.glide.RequestManager
import home.campaign.ImageLoaderProvider

class MenuViewHolderFactory(
    private val menuFwfHelper: MenuFwfHelper,
    private val utils: AppUtils,
    private val views: ImageLoaderProvider,
    private val requestManager: RequestManager,
    private val imageUtils: ImageLoader
) {
    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        listener: MenuItemListener,
        basketListener: BasketActionListener
    ): BaseMenuItemViewHolder {
        // The add-to-cart-on-menu variation is read on every call, so holders created after it
        // changes use the other layout.
        return if (menuFwfHelper.isCartVariation()) {
            // Because attachToParent is false, the parent only supplies layout parameters and the
            // view is not added to it here.
            val menuItemBinding: MenuItemBinding =
                MenuItemBinding.inflate(inflater, parent, false)
            MenuItemViewHolder(
                menuItemBinding,
                views,
                utils,
                imageUtils,
                requestManager,
                listener,
                basketListener
            )
        } else {
            val menuItemBinding2: MenuItemBinding2 =
                MenuItemBinding2.inflate(inflater, parent, false)
            // No listeners are passed to this holder, but its row clicks still reach the click
            // handler that MenuAdapter sets on every item view.
            MenuItemQuantityViewHolder(
                menuItemBinding2,
                views,
                utils,
                imageUtils,
                requestManager
            )
        }
    }
}
