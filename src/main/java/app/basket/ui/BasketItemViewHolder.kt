/*
 * Basket row extending the shared order item holder with a rounded thumbnail. bind hands the
 * wrapped OrderItemUiModel to the base bind, makes this holder the counter's listener, then loads
 * the image and sets the options line's visibility.
 */
package app.basket.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.basket.databinding.ViewCompoundBasketItemBinding
import app.helpers.AppUtils
import app.order.CartItemUiModel
import app.ui.util.ImageLoader
import basket.QuantityListener
import com.bumptech.glide.Glide
import com.velrerex.basket.R
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import com.velrerex.hs_core_ui.views.ItemsCounterView

class BasketItemViewHolder(
    private val binding: ViewCompoundBasketItemBinding,
    orderItemQuantityListener: QuantityListener
) : BaseOrderItemViewHolder<CartItemUiModel>(binding.root, orderItemQuantityListener) {

    private val context: Context = binding.root.context
    private val requestManager = Glide.with(context)
    private val imageLoader = ImageLoader.getInstance()
    private val pixelConverter = AppUtils.getInstance()

    override val itemCounter: ItemsCounterView
        get() = binding.compoundItemCounter

    override val priceView: MenuItemPriceView
        get() = binding.compoundItemPriceView

    override val nameView: TextView
        get() = binding.compoundOrderItemName

    override val optionsView: TextView
        get() = binding.compoundOrderItemOptions

    fun bind(itemUiModel: CartItemUiModel) {
        super.bind(itemUiModel.orderItemUiModel)
        binding.compoundItemCounter.setQuantityChangeListener(this)

        // The dimension is truncated to whole pixels before it becomes the width query value.
        val imageWidth = itemView.resources.getDimension(com.velrerex.basket.R.dimen.basket_item_image_width).toInt()

        // A null image URL stays null; otherwise a width of 120 turns it into url?width=120.
        // Corners use a 4dp radius converted to pixels.
        imageLoader.loadRounded(
            context,
            itemUiModel.menuItemImageUrl?.plus("?width=$imageWidth"),
            binding.basketItemImage,
            requestManager,
            com.velrerex.basket.R.drawable.hs_square_placeholder,
            pixelConverter.dpToPxExact(context, 4f).toInt()
        )

        // Set on every bind, so a recycled row does not keep the previous item's visibility; the
        // options text is still filled even when hidden.
        optionsView.visibility = if (itemUiModel.hasModifiers) View.VISIBLE else View.GONE
    }
}
