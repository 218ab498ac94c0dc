package com.velrerex.pickup_vendor_listing.screens.search

import com.velrerex.vendor.SearchSuggestionSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.events.ShopTrackingMapper

internal suspend fun PickupVendorsSearchFragment.trackSearchDetailsLoadedJob(
    categories: List<SearchSuggestionSection>
) = withContext(Dispatchers.a()) {
    val (event, params) = ShopTrackingMapper.searchSuggestionParams(
        searchSuggestionSection = categories,
        searchQuery = viewModel.searchQuery(),
        verticalId = viewModel.homeModule()?.verticals?.joinToString()
    ).toTrackingEvent()
    tracker.handle(requireContext(), event, params)
}
