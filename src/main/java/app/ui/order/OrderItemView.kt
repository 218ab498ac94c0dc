/*
 * Inflates one order-item row into this FrameLayout and shows an item's text and count. A remove
 * click reports the row's position to the listener.
 */
package app.ui.order

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.orderitems.OrderItemsAdapter
import app.viewbinding.ViewDalleviaOrderItemBinding
import com.velrerex.dallevia.common.model.DalleviaOrderItem

class OrderItemView constructor(
    context: Context,
    private val listener: OrderItemsAdapter.OnItemCountChangedListener
) : FrameLayout(context) {

    private val binding = ViewDalleviaOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays -1 until bind runs, so a remove click before then passes -1 to onRemoveItem.
     */
    private var position: Int = -1

    init {
        // The position is read when the click happens, so rebinding changes which index is
        // reported.
        binding.remove.setOnClickListener { listener.onRemoveItem(position) }
    }

    fun bind(orderItem: DalleviaOrderItem, position: Int) {
        this.position = position
        binding.orderItemName.text = orderItem.text
        // A number of 3 shows as "3x".
        binding.orderItemQuantity.text = "${orderItem.number}x"
    }
}
