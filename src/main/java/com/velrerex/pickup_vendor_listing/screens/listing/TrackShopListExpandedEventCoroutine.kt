package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import filters.FilterOption
import app.vendor.ui.VendorUiData

/**
 * Reports an expanded shop list. The caller's style goes to listStyle, while expandStyle is always
 * "normal_fetch". requireContext() throws if the fragment is not attached.
 */
fun TrackShopListExpandedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>,
    style: String,
    filter: FilterOption
) {
    val listingType = fragment.solmeLioConfig.listingType
    val discoRequestId = fragment.viewModel.discoRequestId()

    val params = ShopTrackingMapper.listingFetchParams(
        vendors = vendors,
        expandStyle = "normal_fetch",
        screenName = "shop_list",
        pageName = "shop_list",
        tabType = "listing_page",
        listingType = listingType,
        listStyle = style,
        categoryFilter = filter,
        discoRequestId = discoRequestId
    ).toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
