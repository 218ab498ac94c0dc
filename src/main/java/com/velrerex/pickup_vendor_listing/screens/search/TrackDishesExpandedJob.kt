/*
 * Tracks a vendor's dishes being expanded, building the event on Dispatchers.Default with screen
 * name and product-click origin read from the view model and search position from the vendor.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.TrackDishesExpanded(
    vendor: VendorUiData,
    searchTerm: String?,
    entryType: String?,
    shopClickOrigin: String?,
    searchRequestId: String?,
) = withContext(Dispatchers.Default) {
    val (event, params) = ShopTrackingMapper.vendorParams(
        uiVendor = vendor,
        shopClickOrigin = shopClickOrigin,
        searchTerm = searchTerm,
        screenType = entryType,
        screenName = viewModel.getSearchScreenName(),
        eventOrigin = viewModel.getSearchSource(isProductClick = true),
        searchPosition = vendor.position,
        searchRequestId = searchRequestId,
    ).toEvent()
    // This still runs on Dispatchers.Default, and requireContext throws if the fragment has
    // detached meanwhile.
    tracker.handle(requireContext(), event, params)
}
