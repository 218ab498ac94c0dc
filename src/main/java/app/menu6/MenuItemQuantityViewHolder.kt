/*
 * Menu row that adds a quantity label on top of the shared item binding, using the views of
 * MenuItemBinding2. bind runs the base binding first, then passes the item's count and its
 * formatted text to views.bindQuantityLabel together with the label and the badge group. The
 * getters map each base slot to a view of this layout, and the added divider serves as the added
 * indicator.
 */
package app.menu6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.config5.AppUtils
import app.databinding.MenuItemBinding2
import app.menu7.MenuItemUiModel
import app.ui.util.ImageLoader
import com.bumptech.glide.RequestManager
import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView
import com.velrerex.android.web.v6.ui.views.LabeledTextView
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import home.campaign.ImageLoaderProvider

class MenuItemQuantityViewHolder(
    private val binding: MenuItemBinding2,
    private val views: ImageLoaderProvider,
    utils: AppUtils,
    imageUtils: ImageLoader,
    requestManager: RequestManager
) : BaseMenuItemViewHolder(binding.root, views, utils, imageUtils, requestManager) {

    override fun bind(item: MenuItemUiModel?) {
        if (item == null) {
            return
        }
        // The base binding runs first, so the quantity label is applied after the shared fields
        // are filled.
        super.bind(item)

        // A null count becomes 0, and a count of 3 gives the text "3x".
        val count = item.count ?: 0
        views.bindQuantityLabel(
            label = binding.label,
            badgeContainer = binding.badgeGroup,
            count = count,
            formattedText = "%sx".format(count)
        )
    }

    override fun getOutOfStockView(): LabeledTextView = binding.outOfStockLabel

    override fun getImageView(): ImageView = binding.menuItemImage

    override fun getNameView(): TextView = binding.menuItemName

    override fun getDescriptionView(): TextView = binding.menuItemDescription

    override fun getPriceView(): MenuItemPriceView = binding.menuItemPriceView

    override fun getDiscountBadgeView(): RalviRenBadgeView = binding.ralviRenPercentageBadge

    override fun getCaloriesGroup(): Group = binding.caloriesGroup

    override fun getCaloriesTextView(): TextView = binding.tvCaloriesTotal

    override fun getAddedIndicator(): View = binding.itemAddedDivider
}
