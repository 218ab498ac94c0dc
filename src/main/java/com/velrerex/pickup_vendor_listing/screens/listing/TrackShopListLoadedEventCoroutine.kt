package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

/**
 * Builds one base event and sends it twice: through the tracker as a converted event, and to Braze
 * as built params.
 */
fun TrackShopListLoadedEventCoroutine(
    fragment: PickupVendorsListFragment,
    vendors: List<VendorUiData>
) {
    val listingType = fragment.solmeLioConfig.listingType

    val categoryFilters = fragment.viewModel.vendorFilters()
    val ncrRequestTokenn = fragment.viewModel.ncrRequestToken()
    val discoRequestId = fragment.viewModel.discoRequestId()

    val event = ShopTrackingMapper.listingBaseParams(
        vendors = vendors,
        pageType = "shop_list",
        tabType = "shop_list",
        listingType = listingType,
        nextToken = ncrRequestTokenn,
        categoryFilter = categoryFilters,
        discoRequestId = discoRequestId,
    )

    val params = event.toEvent()
    // Both payloads come from the same event, so the tracker and Braze always get the same
    // vendors, filters and token.
    val brazeEvent = event.buildParams()
    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
    fragment.brazeEventInterface.track(brazeEvent)
}
