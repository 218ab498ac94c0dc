package basketadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.basket.databinding.ViewBasketItemBinding
import app.basket.ui.OrderItemViewHolder
import app.order.OrderItemUiModel
import basket.QuantityListener

/**
 * The basket rows of one menu item, each with its options, price and a quantity counter whose
 * changes go to [quantityListener] with the row's position.
 */
class BasketItemsAdapter(
    private val context: Context,
    private val quantityListener: QuantityListener
) : RecyclerView.Adapter<OrderItemViewHolder>() {

    private val items = mutableListOf<OrderItemUiModel>()

    fun getItem(position: Int): OrderItemUiModel = items[position]

    fun setItems(newItems: List<OrderItemUiModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Replaces the row at [position]; a position outside the list is ignored. */
    fun updateItem(position: Int, item: OrderItemUiModel) {
        if (position !in items.indices) return
        items[position] = item
        notifyItemChanged(position)
    }

    /** Drops the row at [position]; a position outside the list is ignored. */
    fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder =
        OrderItemViewHolder(
            ViewBasketItemBinding.inflate(LayoutInflater.from(context), parent, false),
            quantityListener
        )

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size
}
