/*
 * Tracks that search suggestions were shown, mapping them on Dispatchers.Default with the view
 * model's entry type.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import com.velrerex.vendor.SearchSuggestionSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.events.ShopTrackingMapper

internal suspend fun PickupVendorsSearchFragment.TrackSearchDetailsLoaded(
    searchSuggestions: List<SearchSuggestionSection>
) = withContext(Dispatchers.Default) {
    val (event, params) = ShopTrackingMapper.searchSuggestionParams(
        searchSuggestions = searchSuggestions,
        screenType = viewModel.getSearchEntryType(),
        shopType = viewModel.homeModule?.verticals?.joinToString()
    ).toEvent()
    tracker.handle(requireContext(), event, params)
}
