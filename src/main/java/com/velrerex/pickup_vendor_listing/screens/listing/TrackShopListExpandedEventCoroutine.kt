package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import filters.FilterOption
import app.vendor.ui.VendorUiData

/**
 * Reports an expanded shop list. The caller's style goes to currentListView, and the trigger is
 * always "normal_fetch". requireContext() throws if the fragment is not attached.
 */
fun TrackShopListExpandedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>,
    style: String,
    filter: FilterOption
) {
    val config = fragment.solmeLioConfig

    val params = ShopTrackingMapper.listingRefreshParams(
        vendorsList = vendors,
        shopListTrigger = "normal_fetch",
        screenType = config.screenType,
        screenName = config.screenName,
        homeModuleSlug = config.homeModuleSlug,
        eventOrigin = config.eventOrigin,
        shopCategorySelected = filter.name,
        selectedFilters = fragment.viewModel.activeFilters,
        currentListView = style
    ).toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
