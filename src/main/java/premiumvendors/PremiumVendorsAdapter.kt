package premiumvendors

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.base.BaseViewHolder
import app.swimlane.view.SwimlaneVendor
import app.ui.swimlanes.VendorSwimlaneViewHolder
import app.vendor.card.VendorDeliveryCardView
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel
import vendor.list.VendorClickListener
import vendor.list.VendorDiffCallback

/**
 * The premium (sponsored) vendors shown above the search results. Every row is a delivery card;
 * rows are diffed by VendorDiffCallback, so submitList updates only changed vendors.
 */
class PremiumVendorsAdapter(
    private val viewModel: VendorsSearchViewModel,
    private val onVendorClickListener: VendorClickListener
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        VendorSwimlaneViewHolder(
            vendorListItemView = VendorDeliveryCardView(parent.context),
            viewModel = viewModel,
            onVendorClickListener = onVendorClickListener,
            showPriceRange = viewModel.isPriceRangeEnabled,
            showHRewards = viewModel.isRewardsListingEnabled,
            allowStorePrice = viewModel.isPriceBadgeShown
        )
}
