/*
 * Displays an order's items as a summary list by reusing OrderItemsAdapter's data and settings,
 * with a single view type built from the item_order_detail_summary layout.
 */
package order.summary2

import android.content.Context
import android.view.ViewGroup
import com.velrerex.android.web.R
import app.checkout.model.OrderItem
import app.ui.base.BaseViewHolder
import com.velrerex.android.web.v6.ui.views.ItemSummaryView
import order.summary.OrderItemsAdapter
import order.summary.OrderItemsAdapter.ItemSummaryViewHolder

class OrderSummaryAdapter constructor(context: Context, currency: String?, hidePrice: Boolean, data: List<OrderItem>?) :
        OrderItemsAdapter(context, currency, hidePrice, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ItemSummaryViewHolder(ItemSummaryView(context, R.layout.item_order_detail_summary))
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        // Every entry is cast to OrderItem, so the list must contain only OrderItem objects.
        val orderItem = items[position] as OrderItem

        val viewHolder = baseViewHolder as ItemSummaryViewHolder
        viewHolder.bind(orderItem)
        // Currency visibility next to the price follows the inherited expandable value rather than
        // each item.
        viewHolder.itemSummaryView.setPriceCurrencyVisible(expandable)

    }

    override fun getItemViewType(position: Int): Int {
        // A single view type, so every row uses the holder from onCreateViewHolder.
        return 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
