/*
 * Abstract RecyclerView row that shows one order item and turns counter taps into quantity
 * changes. Subclasses supply the four views; bind fills them and stores the model in the counter's
 * tag, and the two tooltip actions read that tag back to report an increment or decrement to the
 * QuantityListener.
 */
package app.basket.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderItemUiModel
import app.ui.common.TooltipActionListener
import basket.QuantityListener
import com.velrerex.basket.R
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView
import com.velrerex.hs_core_ui.views.ItemsCounterView
import quantity.QuantityChangeType

abstract class BaseOrderItemViewHolder<T>(
    itemView: View,
    private val orderItemQuantityListener: QuantityListener
) : RecyclerView.ViewHolder(itemView), TooltipActionListener {

    abstract val itemCounter: ItemsCounterView
    abstract val priceView: MenuItemPriceView
    abstract val nameView: TextView
    abstract val optionsView: TextView

    override fun onPrimaryAction() {
        // The cast relies on bind having run first; a counter whose tag is not an OrderItemUiModel
        // throws here.
        val item = itemCounter.tag as OrderItemUiModel
        orderItemQuantityListener.onUpdateQuantity(item.menuItemId, item.name, item.options, adapterPosition, QuantityChangeType.INCREMENT)
    }

    override fun onSecondaryAction() {
        val item = itemCounter.tag as OrderItemUiModel
        orderItemQuantityListener.onUpdateQuantity(item.menuItemId, item.name, item.options, adapterPosition, QuantityChangeType.DECREMENT)
    }

    private fun updateOptionsColor(options: String) {
        // Empty options get the hsDarkMoka50 color, so the placeholder text is drawn differently
        // from real options.
        val color = ContextCompat.getColor(itemView.context, if (options.isEmpty()) R.color.hsDarkMoka50 else R.color.hsDarkMoka)
        optionsView.setTextColor(color)
    }

    protected fun bind(itemUiModel: OrderItemUiModel) {
        nameView.text = itemUiModel.name
        // Empty options fall back to the no-options string; the raw value still drives the color
        // chosen below.
        optionsView.text = itemUiModel.options.takeIf { it.isNotEmpty() } ?: itemView.context.getString(R.string.no_options_selected)
        priceView.bind(itemUiModel.itemPriceUiModel)
        itemCounter.configure(itemUiModel.quantity)
        itemCounter.tag = itemUiModel
        updateOptionsColor(itemUiModel.options)
    }
}
