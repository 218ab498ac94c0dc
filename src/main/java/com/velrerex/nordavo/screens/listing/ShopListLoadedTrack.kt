package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

class ShopListLoadedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>
) {
    suspend operator fun invoke() {
        // Built once, so the tracker and Braze receive the same event.
        val shopListLoadedEvent = Tracker.getShopListLoadedEvent(
            vendorList = vendors,
            screenId = "shop_list",
            screenName = "shop_list",
            shopListConfig = fragment.solmeLioConfig.getShopListConfig(),
            sortOption = fragment.viewModel.getSortOption(),
            selectedFilters = fragment.viewModel.getSelectedFilters(),
            sessionId = fragment.viewModel.getSessionId()
        )
        // requireContext() throws if the fragment is detached, and then the Braze call below never
        // runs.
        shopListLoadedEvent.event.let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
        // The same event is also reported to Braze.
        fragment.brazeEventInterface.trackEvent(shopListLoadedEvent.brazeEvent)

    }
}
