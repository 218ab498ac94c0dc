/*
 * Plain order row mapping the shared holder's four views onto the basket item layout. bindItem
 * runs the base bind, then sets this holder, a TooltipActionListener, as the counter's quantity
 * change listener.
 */
package app.basket.ui

import android.widget.TextView
import app.basket.databinding.ViewBasketItemBinding
import app.order.OrderItemUiModel
import basket.QuantityListener
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import com.velrerex.hs_core_ui.views.ItemsCounterView

class OrderItemViewHolder(
    private val binding: ViewBasketItemBinding,
    orderItemQuantityListener: QuantityListener
) : BaseOrderItemViewHolder<OrderItemUiModel>(binding.root, orderItemQuantityListener) {

    override val itemCounter: ItemsCounterView
        get() = binding.itemCounter

    override val priceView: MenuItemPriceView
        get() = binding.itemPriceView

    override val nameView: TextView
        get() = binding.orderItemName

    override val optionsView: TextView
        get() = binding.orderItemOptions

    fun bindItem(itemUiModel: OrderItemUiModel) {
        super.bind(itemUiModel)
        // Set on each bind call, after the base bind has tagged the counter.
        binding.itemCounter.setQuantityChangeListener(this)
    }

}
