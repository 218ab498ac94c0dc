package com.velrerex.pickup_vendor_listing.screens.search

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.shopListExpandedTrackingCoroutine(
  data: List<VendorUiData>,
  pageName: String,
  callId: String,
  trackingCode: String?,
) {
  // callId is sent as the event's trackingCode, while the trackingCode argument goes out as its
  // trackingToken.
  val (name, params) = ShopTrackingMapper.shopListExpandedEvent(
    vendors = data,
    pageLocationPath = pageName,
    refinementType = "search",
    entryType = viewModel.searchEntryType,
    pageName = "search_screen",
    screenName = "search_page",
    moduleSlug = viewModel.homeSlug,
    trackingCode = callId,
    trackingToken = trackingCode,
  ).toTrackingPair()
  tracker.handle(requireContext(), name, params)
}
