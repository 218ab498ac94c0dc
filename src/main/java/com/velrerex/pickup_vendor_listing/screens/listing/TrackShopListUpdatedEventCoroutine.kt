/*
 * Reports a refreshed shop list to the tracker, using the caller's type as the trigger. Screen
 * fields come from the fragment's config and the active filters from its view model.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

fun TrackShopListUpdatedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>,
    type: String,
    sortingOption: String?
) {
    val config = fragment.solmeLioConfig

    // A null sortingOption goes to the mapper as is. No shop category or list view is set in this
    // event.
    val params = ShopTrackingMapper.listingRefreshParams(
        vendorsList = vendors,
        shopListTrigger = type,
        screenType = config.screenType,
        screenName = config.screenName,
        homeModuleSlug = config.homeModuleSlug,
        eventOrigin = config.eventOrigin,
        shopSortingSelected = sortingOption,
        selectedFilters = fragment.viewModel.activeFilters
    ).toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
