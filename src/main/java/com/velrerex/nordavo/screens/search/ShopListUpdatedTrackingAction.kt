/*
 * Builds a shop-list-updated tracking event from the fragment's view model state, including the
 * pending query, chosen sorting and filters, and hands it to tracker.navigate.
 */
package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

fun VendorsSearchFragment.trackShopListUpdatedEvent(
    vendors: List<VendorUiData>,
    sectionId: String
) {
    val tracking = viewModel.run {
        // verticalType is the home module's first vertical, or null when there is none.
        Tracker.getShopListUpdatedEvent(
            vendors,
            sectionId,
            "search",
            getHomeOrShopSource(),
            getSearchScreenName(),
            getSearchAnalyticsScreen(),
            getVendorSlug(),
            getTrackingSource(),
            pendingQuery,
            shopSortingSelected = getSortingKey(),
            selectedFilters = getSelectedFilters(),
            verticalType = homeModule?.verticals?.firstOrNull(),
        )
    }

    tracker.navigate(requireContext(), tracking.getEvent().first, tracking.getEvent().second)
}
