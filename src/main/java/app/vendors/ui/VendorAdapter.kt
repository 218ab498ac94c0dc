/*
 * Paged RecyclerView adapter that shows swimlane vendors as compact vendor cards. Each holder gets
 * the click listener and the three feature flags passed to the adapter. VendorDiffCallback decides
 * which paged items changed.
 */
package app.vendors.ui

import android.view.ViewGroup
import app.base.BaseViewHolder
import app.swimlane.view.SwimlaneVendor
import app.ui.swimlanes.CompactVendorSwimlaneViewHolder
import app.vendor.card.VendorCardView
import androidx.paging.PagedListAdapter
import vendor.list.VendorClickListener
import vendor.list.VendorDiffCallback

class VendorAdapter(
    private val onVendorClickListener: VendorClickListener,
    private val isPickUpV1Enabled: Boolean,
    private val isHRewardsEnabled: Boolean,
    private val allowStorePrice: Boolean,
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(
    VendorDiffCallback()
) {
    /**
     * viewType is ignored, so every row uses the same holder type, built around a new
     * VendorCardView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = CompactVendorSwimlaneViewHolder(
        VendorCardView(parent.context),
        onVendorClickListener = onVendorClickListener,
        isPickUpV1Enabled = isPickUpV1Enabled,
        isHRewardsEnabled = isHRewardsEnabled,
        allowStorePrice = allowStorePrice,
    )

    /**
     * PagedListAdapter.getItem can return null for a placeholder whose page is not loaded yet, and
     * bind receives that value as it is.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) = holder.bind(getItem(position), position)
}
