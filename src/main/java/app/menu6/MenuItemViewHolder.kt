/*
 * Menu row with a quantity counter that reports count changes back through two listeners. For
 * available items, bind fills the shared fields, configures the counter, registers this holder as
 * its listener and stores the item in the counter's tag. The two actions later read the item from
 * that tag, so bind must have run on an available item first. Customizable items are routed by
 * position to the basket or item listener. Plain items have their count changed in place and are
 * then reported, with haptic feedback.
 */
package app.menu6

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.config5.AppUtils
import app.databinding.MenuItemBinding
import app.menu7.MenuItemUiModel
import app.menu.common.MenuItemListener
import app.menu.common.MenuViewMode
import quantity.QuantityChangeType
import app.ui.common.TooltipActionListener
import app.ui.util.ImageLoader
import basket.BasketActionListener
import com.bumptech.glide.RequestManager
import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView
import com.velrerex.android.web.v6.ui.views.LabeledTextView
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import home.campaign.ImageLoaderProvider

class MenuItemViewHolder(
    private val binding: MenuItemBinding,
    views: ImageLoaderProvider,
    utils: AppUtils,
    imageUtils: ImageLoader,
    requestManager: RequestManager,
    private val listener: MenuItemListener,
    private val basketListener: BasketActionListener
) : BaseMenuItemViewHolder(binding.root, views, utils, imageUtils, requestManager), TooltipActionListener {

    /**
     * A customizable item with no count yet starts a new add, and one with a count asks to add
     * more. A plain item goes up by one: a null count becomes 1, and 2 becomes 3.
     */
    override fun onPrimaryAction() {
        val item = binding.itemCounter.tag as MenuItemUiModel
        if (item.isCustomizable) {
            if ((item.count ?: 0) <= 0) {
                basketListener.onAddNewItem(item.positionOnUi, MenuViewMode.ATC.value)
            } else {
                listener.onAddMoreBasketItems(item.positionOnUi)
            }
        } else {
            var quantity = (item.count ?: 0)
            item.count = ++quantity
            notifyQuantityChanged(item, QuantityChangeType.INCREMENT)
        }
    }

    /**
     * A plain item never drops below zero. A count of 2 gives 1, while 0 gives -1, which is
     * clamped to 0 and still reported as a decrement.
     */
    override fun onSecondaryAction() {
        val item = binding.itemCounter.tag as MenuItemUiModel
        if (item.isCustomizable) {
            listener.onDeleteBasketItem(item.positionOnUi)
        } else {
            var quantity = (item.count ?: 0)
            quantity--
            item.count = if (quantity < 0) 0 else quantity
            notifyQuantityChanged(item, QuantityChangeType.DECREMENT)
        }
    }

    override fun bind(item: MenuItemUiModel?) {
        if (item == null) {
            return
        }
        super.bind(item)

        // An unavailable item hides the customizable label and the counter here, because the base
        // bind does not handle these views.
        if (item.isAvailable) {
            setViewVisible(binding.tvCustomizable, item.isCustomizable)
            setViewVisible(binding.itemCounter, true)
            binding.itemCounter.apply {
                configure(item.count ?: 0)
                setQuantityChangeListener(this@MenuItemViewHolder)
                // The tag holds this same model object, so a count written by the actions changes
                // the bound item itself.
                tag = item
            }
        } else {
            hideViews(binding.tvCustomizable, binding.itemCounter)
        }
    }


    /**
     * Sends the count already written to the item, or 0 when it is null, then plays the confirm
     * haptic on the row.
     */
    private fun notifyQuantityChanged(item: MenuItemUiModel, quantityChangeType: QuantityChangeType) {
        listener.onAddOrUpdateItemWithQuantity(item.positionOnUi, item.count ?: 0, quantityChangeType)
        binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    override fun getOutOfStockView(): LabeledTextView = binding.outOfStockLabel

    override fun getImageView(): ImageView = binding.menuItemImage

    override fun getNameView(): TextView = binding.menuItemName

    override fun getDescriptionView(): TextView = binding.menuItemDescription

    override fun getPriceView(): MenuItemPriceView = binding.menuItemPriceView

    override fun getDiscountBadgeView(): RalviRenBadgeView = binding.ralviRenPercentageBadge

    override fun getCaloriesGroup(): Group = binding.caloriesGroup

    override fun getCaloriesTextView(): TextView = binding.tvCaloriesTotal

    override fun getAddedIndicator(): View = binding.itemAddedIndicator

}
