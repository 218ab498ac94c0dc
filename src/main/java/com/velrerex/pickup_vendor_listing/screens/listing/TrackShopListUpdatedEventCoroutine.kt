package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

/**
 * Reports a change to the shop list. A null sortingOption is passed through unchanged. The
 * next-page token and filters are read from the view model at call time.
 */
fun TrackShopListUpdatedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>,
    type: String,
    sortingOption: String?
) {
    val listingType = fragment.solmeLioConfig.listingType

    val categoryFilters = fragment.viewModel.vendorFilters()
    val ncrRequestTokenn = fragment.viewModel.ncrRequestToken()
    val discoRequestId = fragment.viewModel.discoRequestId()

    val params = ShopTrackingMapper.listingUpdatedParams(
        vendors = vendors,
        updateType = type,
        screenType = "shop_list",
        pageType = "shop_list",
        listingType = listingType,
        selectedSortingOption = sortingOption,
        nextToken = ncrRequestTokenn,
        categoryFilters = categoryFilters,
        discoRequestId = discoRequestId
    ).toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
