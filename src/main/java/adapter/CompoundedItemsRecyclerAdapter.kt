/*
 * Keeps its own copy of the cart lines, which submitItems swaps whole and clearItems empties, each
 * followed by a full notifyDataSetChanged. Each row is a BasketItemViewHolder over a freshly
 * inflated compound basket-item binding, all given the same quantityListener. onBindViewHolder
 * hands each holder the line at its position.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.basket.databinding.ViewCompoundBasketItemBinding
import app.basket.ui.BasketItemViewHolder
import app.order.CartItemUiModel
import basket.QuantityListener

/**
 * Lists the basket's grouped lines, one BasketItemViewHolder each; quantity taps go to the
 * listener.
 */
class CompoundedItemsRecyclerAdapter(
    context: Context,
    private val quantityListener: QuantityListener,
) : RecyclerView.Adapter<BasketItemViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val items = mutableListOf<CartItemUiModel>()

    fun submitItems(newItems: List<CartItemUiModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the line typed as Any. A position outside 0 until getItemCount throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemViewHolder =
        BasketItemViewHolder(
            ViewCompoundBasketItemBinding.inflate(inflater, parent, false),
            quantityListener
        )

    override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
