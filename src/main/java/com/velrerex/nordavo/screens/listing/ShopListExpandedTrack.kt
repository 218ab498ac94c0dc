package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import filters.FilterOption
import app.vendor.ui.VendorUiData

/**
 * Reports the shop list as expanded. The filter comes from the caller, not the view model, and the
 * fetch type is always "normal_fetch".
 */
class ShopListExpandedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>,
    private val requestId: String?,
    private val filter: FilterOption
) {
    suspend operator fun invoke() {
        Tracker.getShopListExpandedEvent(vendors, fetchType = "normal_fetch", screenId = "shop_list", screenName = "shop_list", pageType = "listing_page", shopListConfig = fragment.solmeLioConfig.getShopListConfig(), requestId = requestId, appliedFilters = filter, sessionId = fragment.viewModel.getSessionId()).let {
            // requireContext() throws if the fragment is detached.
            fragment.tracker.navigate(fragment.requireContext(), it.event.first, it.event.second)
        }
    }
}
