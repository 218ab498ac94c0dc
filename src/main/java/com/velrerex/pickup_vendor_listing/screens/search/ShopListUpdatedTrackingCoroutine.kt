/*
 * Sends a tracking event when the search result list is refreshed, with the trigger "search". The
 * origin is taken from the view model, the campaign id is sent as the channel, and the first
 * vertical of the home module is sent as the vertical type.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.TrackShopListUpdated(
  data: List<VendorUiData>, searchTerm: String?
) {
  // The current sorting and filters of the search are reported with the refreshed list.
  val (name, params) = ShopTrackingMapper.listingRefreshParams(
    vendorsList = data,
    searchTerm = searchTerm,
    shopListTrigger = "search",
    screenType = viewModel.getSearchEntryType(),
    screenName = viewModel.getSearchScreenName(),
    listingPageType = viewModel.getSearchPageName(),
    homeModuleSlug = solmeLioConfig.homeModuleSlug,
    eventOrigin = viewModel.getSearchSource(),
    shopSortingSelected = viewModel.sortingKey,
    selectedFilters = viewModel.vendorFilters,
    channel = viewModel.searchConfigurations?.campaignId?.toString(),
    verticalType = viewModel.homeModule?.verticals?.firstOrNull(),
  ).toEvent()
  // Needs an attached fragment, because requireContext throws otherwise.
  tracker.handle(requireContext(), name, params)
}
