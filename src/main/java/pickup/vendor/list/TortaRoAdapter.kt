/*
 * Shows SwimlaneVendor items in a RecyclerView, diffing them with VendorDiffCallback and building
 * every row as a VendorViewHolder around a new VendorCardView. The click listener and the three
 * flags given at construction are passed unchanged to each holder, and binding hands the holder
 * the item together with its position.
 */
package pickup.vendor.list

import android.view.ViewGroup
import app.swimlane.VendorViewHolder
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.VendorCardView
import androidx.recyclerview.widget.ListAdapter
import listeners.PickupVendorClickListener
import vendor.list.VendorDiffCallback
import viewholder.BaseViewHolder

class TortaRoAdapter(
    private val onTortaRoClickListener: PickupVendorClickListener,
    private val isPickUpV1Enabled: Boolean,
    private val isHRewardsEnabled: Boolean,
    private val allowStorePrice: Boolean
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        holder.bind(getItem(i), i)
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        return VendorViewHolder(
            vendorListItemView = VendorCardView(context),
            onTortaRoClickListener = onTortaRoClickListener,
            isPickUpV1Enabled = isPickUpV1Enabled,
            isHRewardsEnabled = isHRewardsEnabled,
            allowStorePrice = allowStorePrice
        )
    }

}
