/*
 * Displays live order UI models in a RecyclerView, inflating each row from LiveOrderWidgetBinding
 * and filling it through that binding's imported bind extension. Tapping a row passes that row's
 * model to the click listener given at construction. setOrders replaces the whole list at once.
 */
package liveorder2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LiveOrderWidgetBinding
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderItemUiModel
import com.velrerex.postorder.components.home.liveorderwidget.bind

class LiveOrderAdapter(
    context: Context,
    orderList: List<LiveOrderItemUiModel>,
    private val itemClickListener: (order: LiveOrderItemUiModel) -> Unit
) : RecyclerView.Adapter<LiveOrderAdapter.LiveOrderViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var orders = orderList

    fun setOrders(uiModel: List<LiveOrderItemUiModel>) {
        orders = uiModel
        // Redraws every row, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveOrderViewHolder {
        val itemBinding = LiveOrderWidgetBinding.inflate(inflater, parent, false)
        // The listener is wrapped in a non-null lambda, so the holder's nullable clickListener is
        // never null when created here.
        return LiveOrderViewHolder(itemBinding) { itemClickListener(it) }
    }

    override fun onBindViewHolder(holder: LiveOrderViewHolder, position: Int) {
        holder.bind(orders[position])
    }

    class LiveOrderViewHolder(
        private val binding: LiveOrderWidgetBinding,
        private val clickListener: ((order: LiveOrderItemUiModel) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentItem: LiveOrderItemUiModel? = null

        fun bind(item: LiveOrderItemUiModel) {
            currentItem = item
            val context = binding.root.context
            // The imported LiveOrderWidgetBinding.bind extension, not this method.
            binding.bind(item, context)
            // A new listener is set on each bind, so a recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
