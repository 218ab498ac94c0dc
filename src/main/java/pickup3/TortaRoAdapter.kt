/*
 * Paged RecyclerView adapter that shows VendorUiData items as PickupBranchView cards, with a
 * single view type. Each card is built in code and wrapped in a TortaRoViewHolder that shares the
 * adapter's click listener. VendorDiffCallback decides which paged items changed.
 */
package pickup3

import android.view.ViewGroup
import holders.BaseViewHolder
import androidx.paging.PagedListAdapter
import listeners.PickupVendorClickListener
import app.vendor.ui.VendorUiData

class TortaRoAdapter(
        private val onTortaRoClickListener: PickupVendorClickListener
) : PagedListAdapter<VendorUiData, BaseViewHolder>(VendorDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val pickupBranchView = PickupBranchView(parent.context)
        return TortaRoViewHolder(pickupBranchView, onTortaRoClickListener)
    }

}
