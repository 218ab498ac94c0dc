/*
 * Tracks a tap on a shop in the pickup search list. The caller supplies the click-specific data:
 * position, origins, sponsoring placement, cuisines and list view. The view model supplies the
 * search context, and the event is always flagged as pickup.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData
import sponsoring.ShopSponsoringPlacement


/**
 * A null homeModuleSlug falls back to the solmeLioConfig slug. Position is sent as both position
 * and search position, and currency comes from the vendor.
 */
internal suspend fun PickupVendorsSearchFragment.TrackShopListClicked(
    uiVendor: VendorUiData,
    position: Int?,
    eventOrigin: String,
    shopClickOrigin: String,
    searchRequestId: String?,
    shopSponsoringPlacement: ShopSponsoringPlacement?,
    cuisines: String?,
    currentListView: String?,
    homeModuleSlug: String?,
) {
    // The search term, sorting and filters are read from the view model when the click is tracked.
    val (event, params) = ShopTrackingMapper.vendorDetailParams(
        uiVendor = uiVendor,
        shopClickOrigin = shopClickOrigin,
        searchTerm = viewModel.searchText,
        channel = viewModel.getSearchChannelType(),
        currency = uiVendor.currency,
        screenType = viewModel.getSearchEntryType(),
        screenName = viewModel.getSearchScreenName(),
        position = position,
        homeModuleSlug = homeModuleSlug ?: solmeLioConfig.homeModuleSlug,
        eventOrigin = eventOrigin,
        searchPosition = position,
        searchRequestId = searchRequestId,
        shopSponsoringPlacement = shopSponsoringPlacement,
        cuisines = cuisines,
        currentListView = currentListView,
        sortingKey = viewModel.sortingKey,
        selectedFilters = viewModel.vendorFilters,
        isPickup = true,
    ).toEvent()
    // Unlike the dishes-expanded tracker, this runs on the caller's dispatcher, and requireContext
    // throws if the fragment is no longer attached.
    tracker.handle(requireContext(), event, params)
}
