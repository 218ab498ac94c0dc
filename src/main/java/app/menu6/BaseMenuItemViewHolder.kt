/*
 * Shared binding for a menu item row: subclasses supply the concrete views through the abstract
 * getters, and bind fills the name, stock state, description, calories, price, discount badge and
 * image from one MenuItemUiModel. Available items get their details filled and are shown at full
 * opacity. Unavailable items have those detail views hidden and are dimmed. The image is loaded
 * last in both cases, with a placeholder. Subclasses override bind, call super first, then bind
 * their own extra controls.
 */
package app.menu6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.R
import app.base.BaseViewHolder
import app.config5.AppUtils
import app.config5.ViewAnimationHelper
import app.menu7.MenuItemUiModel
import app.ui.util.ImageLoader
import com.bumptech.glide.RequestManager
import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import home.campaign.ImageLoaderProvider

abstract class BaseMenuItemViewHolder(
    itemView: View,
    private val views: ImageLoaderProvider,
    private val utils: AppUtils,
    private val imageUtils: ImageLoader,
    private val requestManager: RequestManager
) : BaseViewHolder(itemView) {

    private val context = itemView.context
    private val layoutHelper = ViewAnimationHelper(context)

    /**
     * A null item returns at once and leaves the row as a previous bind left it.
     */
    open fun bind(item: MenuItemUiModel?) {
        if (item == null) {
            return
        }

        views.bindText(getNameView(), item.title)
        getOutOfStockView().visibility = if (!item.isAvailable) View.VISIBLE else View.GONE
        if (item.isAvailable) {
            views.bindText(getDescriptionView(), item.description)
            // Null calories become 0.0 for the numeric value passed to bindCalories alongside the
            // text.
            val caloriesValue = item.calories?.toDouble() ?: 0.0
            val unit = context.getString(R.string.calorie_unit).lowercase()
            val caloriesText = "${item.calories} $unit"
            views.bindCalories(getCaloriesTextView(), getCaloriesGroup(), caloriesValue, caloriesText)


            // A null count is treated as zero, so the added indicator is asked to show only for a
            // count of one or more.
            val cartCount = item.count ?: 0
            views.setVisible(getAddedIndicator(), cartCount > 0)
            getPriceView().bind(item.itemPriceUiModel)
            bindDiscount(item.discountPercentage)
            animateAlpha(true)
        } else {
            // A row bound earlier to an available item may still show these detail views, so each
            // one is hidden here.
            hideViews(getAddedIndicator(), getDiscountBadgeView(), getPriceView(), getCaloriesGroup(), getDescriptionView())
            animateAlpha(false)
        }

        // The last argument is 10dp passed through utils.dpToPx and truncated to an Int.
        imageUtils.loadRounded(
            context,
            item.imageUrl,
            getImageView(),
            requestManager,
            R.drawable.menu_item_placeholder,
            utils.dpToPx(context, 10f).toInt()
        )
    }

    fun hideViews(vararg views: View) {
        layoutHelper.hide(true, *views)
    }

    fun setViewVisible(view: View, isVisible: Boolean) {
        views.setVisible(view, isVisible)
    }

    // Dims name and image while the item is unavailable
    private fun animateAlpha(isAvailable: Boolean) {
        layoutHelper.animateAlpha(isAvailable, 0.4f, getNameView(), getImageView())
    }

    private fun bindDiscount(discount: Double) {
        // The badge is visible only for a discount above zero, but its text is set either way.
        getDiscountBadgeView().visibility = if (discount > 0) View.VISIBLE else View.GONE
        getDiscountBadgeView().setDiscountBadge(
            context.getString(R.string.min_off, utils.formatNumber(discount))
        )
    }

    abstract fun getImageView(): ImageView
    abstract fun getOutOfStockView(): View
    abstract fun getNameView(): TextView
    abstract fun getDescriptionView(): TextView
    abstract fun getPriceView(): MenuItemPriceView
    abstract fun getDiscountBadgeView(): RalviRenBadgeView
    abstract fun getCaloriesGroup(): Group
    abstract fun getCaloriesTextView(): TextView
    abstract fun getAddedIndicator(): View
}
