package com.velrerex.pickup_vendor_listing.screens.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.trackDishesExpandedJob(
    shop: VendorUiData?,
    searchQuery: String,
    searchId: String,
    servedBy: String,
    pageType: String,
) = withContext(Dispatchers.a()) {
    // pageType is fixed to "search_screen" here; the pageType parameter goes to pageCategory2, and
    // servedBy to pageCategory.
    val (event, params) = ShopTrackingMapper.vendorParams(
        shop = shop,
        filterName = "search",
        searchId = searchId,
        searchQuery = searchQuery,
        pageType = "search_screen",
        pageCategory = servedBy,
        shopIndex = shop?.position,
        pageCategory2 = pageType,
    ).toTrackingEvent()
    tracker.handle(requireContext(), event, params)
}
