/*
 * Sends a tracking event when a further page of search results is loaded, with the trigger
 * "normal_fetch". The origin and request id come from the caller, while sorting, filters and
 * screen names come from the fragment's view model.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.TrackShopListExpanded(
  data: List<VendorUiData>,
  searchTerm: String?,
  eventOrigin: String?,
  searchRequestId: String?,
) {
  // A further page of results was loaded into the list.
  val (name, params) = ShopTrackingMapper.listingRefreshParams(
    vendorsList = data,
    searchTerm = searchTerm,
    shopListTrigger = "normal_fetch",
    screenType = viewModel.getSearchEntryType(),
    screenName = viewModel.getSearchScreenName(),
    listingPageType = viewModel.getSearchPageName(),
    homeModuleSlug = solmeLioConfig.homeModuleSlug,
    eventOrigin = eventOrigin,
    searchRequestId = searchRequestId,
    shopSortingSelected = viewModel.sortingKey,
    selectedFilters = viewModel.vendorFilters,
  ).toEvent()
  // requireContext throws if the fragment is not attached, so this must run while it is attached.
  tracker.handle(requireContext(), name, params)
}
