/*
 * Tells ListAdapter which order items are the same entry (by id) and whether their contents
 * changed (by equals). For changed items it builds a set of flag strings naming what differs,
 * which the adapter reads in its payload bind. A null result means no tracked field differs, and
 * the adapter then does a full bind.
 */
package app.orderitems

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.dallevia.common.model.DalleviaOrderItem

/**
 * DiffUtil callback for order items; the change payload is a set of update flags.
 */
object OrderItemDiffCallback : DiffUtil.ItemCallback<DalleviaOrderItem>() {

    override fun areItemsTheSame(oldItem: DalleviaOrderItem, newItem: DalleviaOrderItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DalleviaOrderItem, newItem: DalleviaOrderItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DalleviaOrderItem, newItem: DalleviaOrderItem): Any? {
        val diff = mutableSetOf<String>()

        // Example: number going from 2 to 3 with the same text and deletion status gives
        // {"ONLY_NUMBER"}.
        if (oldItem.number != newItem.number) {
            diff += "ONLY_NUMBER"
        }

        if (oldItem.text != newItem.text) {
            diff += "ONLY_NUMBER"
        }

        // If number and deletionSupported both change, the set holds both flags.
        if (oldItem.deletionSupported != newItem.deletionSupported) {
            diff += "ONLY_DELETABLE_STATUS"
        }

        return if (diff.isEmpty()) null else diff
    }
}
