package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.trackResultLoadedBlock(
    vendors: List<VendorUiData>,
    ncrRequestToken: String,
    searchId: String,
    servedBy: String,
) {
    val searchQuery = viewModel.searchQuery()
    val sort = solmeLioConfig.sortType()
    val filterName = viewModel.hasActiveFilters()
    // Kept as one object so the same data feeds both the tracker and Braze.
    val resultLoadedEvent =
        ShopTrackingMapper.vendorListParams(
            shopsUi = vendors,
            searchQuery = searchQuery,
            searchId = searchId,
            pageType = "search_screen",
            servedBy = servedBy,
            sort = sort,
            ncrRequestToken = ncrRequestToken,
            filter = filterName,
        )
    val (event, params) = resultLoadedEvent.toEvent()
    tracker.handle(requireContext(), event, params)
    // Runs only after tracker.handle returns; if that throws, Braze gets nothing.
    brazeEventInterface.logEvent(resultLoadedEvent.toAnalyticsPayload())
}
