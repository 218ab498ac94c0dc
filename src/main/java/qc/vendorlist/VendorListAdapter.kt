/*
 * RecyclerView list adapter that diffs SwimlaneVendor items with ItemDiffCallback and shows each
 * one as a VendorCardView inside a VendorViewHolder. Every view type gets the same kind of holder,
 * and the one click listener is handed to each holder.
 */
package qc.vendorlist

import android.view.ViewGroup
import app.swimlane.view.SwimlaneVendor
import androidx.recyclerview.widget.ListAdapter
import app.ui.recycler.BaseViewHolder
import qc.talnebex.cards.VendorCardView
import qc.talnebex.cards.VendorViewHolder
import vendor.list.ui.ItemDiffCallback
import vendor.list.ui.VendorClickListener

class VendorListAdapter(
  private val qcOnVendorClickListener: VendorClickListener,
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(ItemDiffCallback()) {

  override fun onBindViewHolder(
    holder: BaseViewHolder,
    position: Int,
  ) {
    // Binding is left to the holder, which gets both the item and its position.
    holder.bind(getItem(position), position)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): BaseViewHolder {
    return VendorViewHolder(
      vendorListItemView = VendorCardView(parent.context),
      qcOnVendorClickListener = qcOnVendorClickListener,
    )
  }
}
