package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

/**
 * fetchType and requestId may be null and are passed through unchanged. Sort option, filters and
 * session id are read from the view model at call time.
 */
class ShopListUpdatedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>,
    private val fetchType: String?,
    private val requestId: String?,
) {
    suspend operator fun invoke() {
        Tracker.getShopListUpdatedEvent(
            vendorList = vendors,
            fetchType = fetchType,
            screenId = "shop_list",
            screenName = "shop_list",
            shopListConfig = fragment.solmeLioConfig.getShopListConfig(),
            requestId = requestId,
            appliedFilters = fragment.viewModel.getSortOption(),
            sessionId = fragment.viewModel.getSessionId(),
            selectedFilters = fragment.viewModel.getSelectedFilters(),
        ).event.let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }

    }
}
