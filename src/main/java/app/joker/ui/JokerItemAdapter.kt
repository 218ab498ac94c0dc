/*
 * Shows JokerItem values in a RecyclerView. Each holder is a FeeDisplayStyle wrapping a new
 * JokerView, and binding passes the item and its position to that holder.
 */
package app.joker.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.joker.view.JokerView
import app.joker.viewholder.BaseViewHolder
import app.joker2.JokerItem

class JokerItemAdapter(private val reducedDeliveryFee: String?, private val currentTier: Int = 0) :
    ListAdapter<JokerItem, BaseViewHolder>(JokerItemDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val jokerItem = getItem(position)
        holder.bind(jokerItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val jokerView = JokerView(context)
        // itemCount is captured when the holder is created; recycled holders keep that value after
        // a new list is submitted.
        return FeeDisplayStyle(
            view = jokerView,
            reducedDeliveryFee = reducedDeliveryFee,
            itemCount = getItemCount(),
            currentTier = currentTier
        )
    }
}
