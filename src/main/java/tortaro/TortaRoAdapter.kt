/*
 * Lists SwimlaneVendor items as delivery vendor cards in a RecyclerView. Every view holder shares
 * the same view model and click listener, and VendorDiffCallback compares the list items.
 */
package tortaro

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseViewHolder
import app.swimlane.DpsVendorViewHolder
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.VendorDeliveryCardView
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel2
import app.pickup.PickupClickListener
import vendor.list.VendorDiffCallback

class TortaRoAdapter(
    private val viewModel: PickupVendorsSearchViewModel2,
    private val onTortaRoClickListener: PickupClickListener
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {
    /**
     * The holder receives both the item and its adapter position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * viewType is ignored, so every row gets a DpsVendorViewHolder wrapping a new
     * VendorDeliveryCardView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        DpsVendorViewHolder(
            VendorDeliveryCardView(parent.context),
            viewModel = viewModel,
            onTortaRoClickListener = onTortaRoClickListener
        )
}
