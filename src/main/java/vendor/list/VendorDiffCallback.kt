package vendor.list

import androidx.recyclerview.widget.DiffUtil
import app.swimlane.view.SwimlaneVendor

internal class VendorDiffCallback : DiffUtil.ItemCallback<SwimlaneVendor>() {

    /**
     * With full equality as identity, any field change counts as remove plus insert, and
     * areContentsTheSame always returns true.
     */
    override fun areItemsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor): Boolean {
        // items are the same only when they are equal
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor): Boolean {
        // check whether oldItem is equal newItem to redraw the view
        return oldItem == newItem
    }
}
