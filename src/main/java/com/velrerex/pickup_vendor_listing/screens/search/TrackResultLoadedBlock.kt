/*
 * Reports a loaded list of search results to two sinks, the tracker and the Braze interface, both
 * fed from one mapped event so they match. It runs on the caller's dispatcher.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.TrackResultLoaded(
    vendors: List<VendorUiData>,
    searchTerm: String,
    searchRequestId: String?,
    eventOrigin: String?,
) {
    // Channel, entry type, screen name and the store-price badge flag come from the view model,
    // and the home module slug comes from solmeLioConfig.
    val resultLoadedEvent =
        ShopTrackingMapper.vendorListParams(
            vendorsList = vendors,
            searchTerm = searchTerm,
            channel = viewModel.getSearchChannelType(),
            screenType = viewModel.getSearchEntryType(),
            screenName = viewModel.getSearchScreenName(),
            searchRequestId = searchRequestId,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            eventOrigin = eventOrigin,
            inStorPriceAllowed = viewModel.isStorePriceBadgeEnabled(),
        )
    val (event, params) = resultLoadedEvent.toEvent()
    tracker.handle(requireContext(), event, params)
    // The same mapped event is sent again as an analytics payload.
    brazeEventInterface.track(resultLoadedEvent.toAnalyticsPayload())
}
