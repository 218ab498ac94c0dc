/*
 * Shows swimlane vendors in a RecyclerView, and ListAdapter diffs each new list with
 * ItemDiffCallback. Every row uses one holder type that wraps a vendor item view. Each holder gets
 * the shared click listener and is told whether the view model hides delivery details.
 */
package app.vendors

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.recycler.BaseViewHolder
import app.swimlane.view.SwimlaneVendor
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchViewModel
import qc.talnebex.cards.SwimlaneVendorViewHolder
import qc.talnebex.cards.VendorItemView
import vendor.list.ui.ItemDiffCallback
import vendor.list.ui.VendorClickListener

class VendorListAdapter(
    private val viewModel: IxvoMexSearchViewModel,
    private val qcOnVendorClickListener: VendorClickListener
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Gives the holder the row position together with the item.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val ctx = parent.context
        return SwimlaneVendorViewHolder(
            VendorItemView(ctx),
            viewModel.isHideDeliveryInListingEnabled(),
            qcOnVendorClickListener = qcOnVendorClickListener
        )
    }
}
