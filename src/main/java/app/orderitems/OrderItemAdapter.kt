/*
 * Shows order items in a RecyclerView list, using OrderItemDiffCallback to work out which rows
 * changed. When a row's change carries flag sets, only its quantity and decrease button are
 * rebound, so the text input is not reset. Otherwise the holder's full bind runs. The first view
 * holder created takes the input focus, and user actions leave through OrderItemListener with the
 * holder's adapter position.
 */
package app.orderitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import app.viewbinding.QuantityControlsBinding

/**
 * Payloads come from OrderItemDiffCallback.getChangePayload, which returns sets of flag strings;
 * this alias is what they are cast to.
 */
private typealias UpdatePayload = Set<String>

class OrderItemAdapter(private val listener: OrderItemListener) :
    ListAdapter<DalleviaOrderItem, OrderItemViewHolder>(OrderItemDiffCallback) {
        // Set to false after the first holder is created and never reset, so later list updates
        // never move the focus again.
        private var focusPending = true
    init {
        // Pairs with getItemId so RecyclerView can keep views matched to items by their id.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: OrderItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        // RecyclerView passes an empty payload list when it wants a full bind.
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // Several flag sets can be merged for one position; either flag rebinds the quantity
            // and decrease button only.
            payloads.forEach { payload ->
                (payload as UpdatePayload).forEach { diff ->
                    if (diff.contains("ONLY_NUMBER") || diff.contains("ONLY_DELETABLE_STATUS")) {
                        holder.bindNumber(item)
                    }

                    if (diff.contains("ONLY_NUMBER")) {
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = QuantityControlsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Only the first created row takes the input focus
        if (focusPending){
            binding.textInput.requestFocus()
            focusPending = false
        }
        return OrderItemViewHolder(binding, listener)
    }

    override fun getItemId(position: Int): Long {
        // Equal item ids always hash to equal stable ids.
        return getItem(position).id.hashCode().toLong()
    }

    interface OrderItemListener {
        fun onTextChanged(adapterPosition: Int, input: String)

        fun onDecreaseClick(position: Int)

        fun onIncreaseClick(position: Int)
    }
}
