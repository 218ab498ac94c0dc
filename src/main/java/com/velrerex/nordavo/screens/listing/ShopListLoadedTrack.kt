/*
 * Builds one shop-list-loaded event from the given vendors plus the view model's sort key, filters
 * and layout, then reports it twice: through the fragment tracker and through the Braze interface.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

internal class ShopListLoadedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>
) {
    /**
     * Must run while the fragment is attached, because requireContext throws after detachment;
     * both reports reuse the same built event object.
     */
    suspend operator fun invoke() {
        val shopListLoadedEvent = Tracker.getShopListLoadedEvent(
            vendorsList = vendors,
            screenType = "shop_list",
            screenName = "shop_list",
            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
            shopSortingSelected = fragment.viewModel.sortKey,
            selectedFilters = fragment.viewModel.filters,
            currentListView = fragment.viewModel.getShopListLayout()
        )
        shopListLoadedEvent.getEvent().let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
        // The same event is also reported to Braze.
        fragment.brazeEventInterface.track(shopListLoadedEvent.getBrazeEvent())

    }
}
