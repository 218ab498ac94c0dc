/*
 * Reports a shop-list-updated event whose trigger is the caller's fetch type, together with the
 * search request id and the view model's current sort key, filters and layout.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

internal class ShopListUpdatedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>,
    private val fetchType: String?,
    private val requestId: String?,
) {
    suspend operator fun invoke() {
        // Both fetchType and requestId may be null and are forwarded as they are; the resulting
        // event pair goes to the tracker with the fragment's context.
        Tracker.getShopListUpdatedEvent(
            vendorsList = vendors,
            shopListTrigger = fetchType,
            screenType = "shop_list",
            screenName = "shop_list",
            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
            searchRequestId = requestId,
            shopSortingSelected = fragment.viewModel.sortKey,
            currentListView = fragment.viewModel.getShopListLayout(),
            selectedFilters = fragment.viewModel.filters,
        ).getEvent().let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }

    }
}
