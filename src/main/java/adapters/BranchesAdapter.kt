package adapters

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.vendor.ui.VendorUiData
import pickup3.PickupBranchView
import pickup3.VendorDiffCallback
import vendor.list.VendorClickListener

/**
 * Pages the branches of one brand, one branch row per vendor. A click reports the vendor with its
 * one-based position.
 */
class BranchesAdapter(
    private val onVendorClickListener: VendorClickListener
) : PagedListAdapter<VendorUiData, BranchesAdapter.BranchViewHolder>(VendorDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder =
        BranchViewHolder(PickupBranchView(parent.context), onVendorClickListener)

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        // A placeholder (null) row stays empty until its page loads.
        getItem(position)?.let { holder.bind(it, position) }
    }

    class BranchViewHolder(
        private val branchView: PickupBranchView,
        private val onVendorClickListener: VendorClickListener,
    ) : RecyclerView.ViewHolder(branchView) {

        fun bind(vendor: VendorUiData, position: Int) {
            branchView.bind(vendor)
            branchView.setOnClickListener {
                onVendorClickListener.onVendorClicked(vendor, position + 1)
            }
        }
    }
}
