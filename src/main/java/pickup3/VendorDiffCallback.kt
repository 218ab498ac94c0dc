/*
 * Treats two VendorUiData entries as the same item with the same contents only when they are one
 * instance, so an equal but newly built object counts as a change.
 */
package pickup3

import androidx.recyclerview.widget.DiffUtil
import app.vendor.ui.VendorUiData

class VendorDiffCallback : DiffUtil.ItemCallback<VendorUiData>() {
    override fun areItemsTheSame(oldItem: VendorUiData, newItem: VendorUiData) =
            oldItem === newItem

    override fun areContentsTheSame(oldItem: VendorUiData, newItem: VendorUiData) =
            oldItem === newItem
}
