/*
 * Reports a loaded shop list by building one base listing event from the vendors, the screen
 * config and the view model's sort key and active filters. It then sends that event to both the
 * tracker and brazeEventInterface.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

fun TrackShopListLoadedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>
) {
    val config = fragment.solmeLioConfig
    val viewModel = fragment.viewModel

    val event = ShopTrackingMapper.listingBaseParams(
        vendorsList = vendors,
        screenType = config.screenType,
        screenName = config.screenName,
        homeModuleSlug = config.homeModuleSlug,
        shopSortingSelected = viewModel.sortKey,
        selectedFilters = viewModel.activeFilters,
    )

    val params = event.toEvent()
    // Braze gets the buildParams output rather than the toEvent pair.
    val brazeEvent = event.buildParams()
    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
    fragment.brazeEventInterface.track(brazeEvent)
}
