/*
 * Tells DiffUtil how to compare SwimlaneVendor items; both checks use equals, so item identity and
 * content changes are judged the same way.
 */
package vendor.list.ui

import androidx.recyclerview.widget.DiffUtil
import app.swimlane.view.SwimlaneVendor

class  ItemDiffCallback : DiffUtil.ItemCallback<SwimlaneVendor>() {
    override fun areItemsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor) = oldItem == newItem
    override fun areContentsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor) = oldItem == newItem
}
