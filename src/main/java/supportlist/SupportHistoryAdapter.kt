/*
 * Shows support contacts in a RecyclerView. Each row is inflated from item_support_history, and
 * bind copies the contact's four texts into four views that are looked up once per holder. New
 * lists go through ListAdapter, which diffs them with DIFF, so a row keeps its identity by ticket
 * number.
 */
package supportlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.web.R
import com.velrerex.net.orderhelpcenter.HsCustomerInitiatedContact

/**
 * One row per support ticket of the order: its reason and its number, each under its label.
 */
class SupportHistoryAdapter : ListAdapter<HsCustomerInitiatedContact, SupportHistoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_support_history, parent, false))

    /**
     * getItem reads from the list last given to submitList, so position must fall within that
     * list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These lookups run once when the holder is created, and every later bind reuses them.
        private val reasonLabel: TextView = view.findViewById(R.id.reason_label)
        private val reason: TextView = view.findViewById(R.id.reason)
        private val ticketNoLabel: TextView = view.findViewById(R.id.ticket_no_label)
        private val ticketNo: TextView = view.findViewById(R.id.ticket_no)

        fun bind(contact: HsCustomerInitiatedContact) {
            reasonLabel.text = contact.reasonLabel
            reason.text = contact.reason
            ticketNoLabel.text = contact.ticketNoLabel
            ticketNo.text = contact.ticketNo
        }
    }

    private companion object {
        /**
         * Rows count as the same item when their ticketNo values match, so two contacts sharing a
         * number are treated as one row that changed. Contents are compared with equals, so a row
         * is redrawn only when equals reports a difference.
         */
        val DIFF = object : DiffUtil.ItemCallback<HsCustomerInitiatedContact>() {
            override fun areItemsTheSame(oldItem: HsCustomerInitiatedContact, newItem: HsCustomerInitiatedContact) =
                oldItem.ticketNo == newItem.ticketNo

            override fun areContentsTheSame(oldItem: HsCustomerInitiatedContact, newItem: HsCustomerInitiatedContact) =
                oldItem == newItem
        }
    }
}
