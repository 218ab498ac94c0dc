package app.ui.orderitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.order.OrderItemView
import com.velrerex.dallevia.common.model.DalleviaOrderItem

/**
 * Lists the items of a pick-up order, one [OrderItemView] per item; the remove button of a row
 * reports that row's position to [listener].
 */
class OrderItemsAdapter(
    private val listener: OnItemCountChangedListener
) : RecyclerView.Adapter<OrderItemsAdapter.ItemViewHolder>() {

    interface OnItemCountChangedListener {
        fun onRemoveItem(position: Int)
    }

    private val items = mutableListOf<DalleviaOrderItem>()

    fun setItems(newItems: List<DalleviaOrderItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(OrderItemView(parent.context, listener))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.view.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val view: OrderItemView) : RecyclerView.ViewHolder(view)
}
