package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.shopListUpdatedTrackingCoroutine(
  data: List<VendorUiData>, trackingCode: String?
) {
  // campaignId is sent as text and is null when there are no search configurations. Only the first
  // of the home module's verticals is reported.
  val (name, params) = ShopTrackingMapper.shopListUpdatedEvent(
    vendors = data,
    trackingToken = trackingCode,
    refinementType = "search",
    pageName = viewModel.searchPageName,
    entryType = viewModel.searchEntryType,
    screenName = viewModel.searchScreenName,
    searchSource = viewModel.searchSource(),
    pendingQuery = viewModel.pendingQuery,
    campaignId = viewModel.searchConfigurations?.campaignId?.toString(),
    sortingKey = viewModel.sortingKey,
    vendorFilters = viewModel.vendorFilters,
    moduleSlug = viewModel.homeSlug,
    vertical = viewModel.homeModule?.verticals?.first(),
  ).toTrackingPair()
  tracker.handle(requireContext(), name, params)
}
