/*
 * Shows a list of TorlaVioViewType items in a RecyclerView by mapping each subtype to an integer
 * view type, building a matching view and holder for that integer, and binding the item at each
 * position. The list is given at construction and the adapter has no method to change it.
 */
package torlavio.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.model.TorlaVioViewType
import order.changes.ModificationView
import ui.expandable.ExpandableTextView

class TorlaVioAdapter(
    private val items: List<TorlaVioViewType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so a new subtype needs a constant here, a branch in
        // onCreateViewHolder and a case in onBindViewHolder.
        return when (items[position]) {
            is TorlaVioViewType.InfoMessage -> VIEW_TYPE_INFO_MESSAGE
            is TorlaVioViewType.OrderItem -> VIEW_TYPE_ORDER_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType chose this holder's class for the same
        // position.
        when (holder) {
            is OrderInfoMessageViewHolder -> holder.bind(items[position] as TorlaVioViewType.InfoMessage)
            is OrderItemViewHolder -> holder.bind(items[position] as TorlaVioViewType.OrderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INFO_MESSAGE -> OrderInfoMessageViewHolder(ExpandableTextView(parent.context))
            VIEW_TYPE_ORDER_ITEM -> OrderItemViewHolder(ModificationView(parent.context))
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun getItemCount(): Int = items.size

    inner class OrderInfoMessageViewHolder(itemView: ExpandableTextView) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(viewType: TorlaVioViewType.InfoMessage) {
            (itemView as ExpandableTextView).bindUiModel(viewType.uiModel)
        }
    }

    inner class OrderItemViewHolder(itemView: ModificationView) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(viewType: TorlaVioViewType.OrderItem) {
            (itemView as ModificationView).bind(viewType.item)
        }
    }

    companion object {
        /**
         * These values must stay distinct, or both subtypes would share one holder class and one
         * cast would fail.
         */
        private const val VIEW_TYPE_INFO_MESSAGE = 0
        private const val VIEW_TYPE_ORDER_ITEM = 1
    }
}
