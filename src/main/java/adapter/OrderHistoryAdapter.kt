/*
 * Diffs order rows by orderId and by model equality, so an order whose fields change is rebound in
 * place. Each bind fills in the date, status, price and logo and sets all the click handlers
 * afresh. It then sets the reorder button and the unavailability message from item.reorder. The
 * tooltipReported flag is shared across rows, so onItemsRead fires at most once per adapter
 * instance.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrerex.orderhistory.R
import com.velrerex.vendor.StoreType
import orderhistory.di.OrderHistoryUiModel
import reorder.ui.ReorderButtonUiState
import result.ApiResult
import java.text.DateFormat
import java.util.Date

/**
 * Rows of the order history list. A row tap opens the order ([onOtpRequested]), a tap on the
 * vendor logo or name reopens the vendor when redirection is enabled ([onReorderClicked]), and the
 * reorder button starts a reorder of the same items ([onMenuClicked]). [onItemsRead] runs once
 * when a row showing the redirection tooltip is bound, so the tooltip is marked as seen.
 */
class OrderHistoryAdapter(
    private val onItemsRead: () -> Unit,
    private val onReorderClicked: (OrderHistoryUiModel) -> Unit,
    private val onOtpRequested: (OrderHistoryUiModel) -> Unit,
    private val onMenuClicked: (vendorId: String, orderId: String, type: StoreType) -> Unit,
) : ListAdapter<OrderHistoryUiModel, OrderHistoryAdapter.OrderViewHolder>(DiffCallback) {

    /**
     * Never reset, so a later submitList with tooltip rows does not call onItemsRead again.
     */
    private var tooltipReported = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_history, parent, false)
        )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        if (item.showVendorRedirectionTooltip && !tooltipReported) {
            tooltipReported = true
            onItemsRead()
        }
    }

    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val logo: ImageView = view.findViewById(R.id.orderHistoryVendorLogo)
        private val vendorName: TextView = view.findViewById(R.id.orderHistoryVendorName)
        private val date: TextView = view.findViewById(R.id.orderHistoryDate)
        private val status: TextView = view.findViewById(R.id.orderHistoryStatus)
        private val price: TextView = view.findViewById(R.id.orderHistoryPrice)
        private val reorderMessage: TextView = view.findViewById(R.id.orderHistoryReorderMessage)
        private val reorderButton: Button = view.findViewById(R.id.orderHistoryReorderButton)

        fun bind(item: OrderHistoryUiModel) {
            val context = itemView.context
            vendorName.text = item.vendorName
            // Multiplying by 1000L turns epoch seconds into the milliseconds Date expects, so 90
            // becomes 90000.
            date.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(Date(item.createdAtInEpochSeconds * 1000L))
            status.setText(item.status.text)
            status.setTextColor(ContextCompat.getColor(context, item.status.color))
            price.text = "${item.priceString} ${item.currencySymbol}"
            Glide.with(logo).load(item.vendorLogo).into(logo)

            // Handlers are set on each bind because holders are recycled; each one replaces the
            // handler captured for the row's previous item.
            itemView.setOnClickListener { onOtpRequested(item) }
            val vendorClick = if (item.vendorLogoRedirectionEnabled) {
                View.OnClickListener { onReorderClicked(item) }
            } else {
                null
            }
            logo.setOnClickListener(vendorClick)
            vendorName.setOnClickListener(vendorClick)
            // View.setOnClickListener marks a view clickable even when passed null, so
            // clickability is switched off here. Otherwise the logo and name would still take taps
            // with nothing to run.
            if (vendorClick == null) {
                logo.isClickable = false
                vendorName.isClickable = false
            }

            bindReorder(item)
        }

        private fun bindReorder(item: OrderHistoryUiModel) {
            val reorder = item.reorder
            // The reorder data's store type wins over the order's. When both are null the button
            // is disabled and its click does nothing.
            val storeType = reorder.storeType ?: item.storeType
            reorderButton.visibility =
                if (reorder.reOrderButtonUiState == ReorderButtonUiState.HiddenState) View.GONE else View.VISIBLE
            reorderButton.isEnabled =
                reorder.reOrderButtonUiState == ReorderButtonUiState.EnabledState && storeType != null
            // Checking inside the click lets the captured storeType be passed on as a non-null
            // StoreType.
            reorderButton.setOnClickListener {
                if (storeType != null) onMenuClicked(reorder.vendorId, reorder.orderId, storeType)
            }
            // A Success holds the text itself. A Failure holds a string resource id with format
            // arguments, resolved through getString, or null.
            val message = when (val unavailable = reorder.unAvailableMessage) {
                is ApiResult.Success -> unavailable.value
                is ApiResult.Failure -> unavailable.value?.let {
                    itemView.context.getString(it.stringResId, *it.params.toTypedArray())
                }
            }
            // The message shows only beside a disabled button with non-empty text. The text is
            // still set when the view is hidden, possibly to null.
            val showMessage = reorder.reOrderButtonUiState == ReorderButtonUiState.DisabledState &&
                !message.isNullOrEmpty()
            reorderMessage.visibility = if (showMessage) View.VISIBLE else View.GONE
            reorderMessage.text = message
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<OrderHistoryUiModel>() {
        /**
         * Matching orderIds make a changed order an update of the same row rather than a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: OrderHistoryUiModel, newItem: OrderHistoryUiModel) =
            oldItem.orderId == newItem.orderId

        override fun areContentsTheSame(oldItem: OrderHistoryUiModel, newItem: OrderHistoryUiModel) =
            oldItem == newItem
    }
}
