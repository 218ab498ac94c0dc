package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

/**
 * itemPosition is the vendor's slot inside the swimlane. position is the swimlane's own index,
 * mapped through the view model.
 */
fun TrackVendorSwimlaneClickedEventCoroutine(
    fragment: PickupVendorsListFragment,
    swimlaneSwipePosition: Int,
    swimlane: SwimlaneItem?,
    vendor: VendorUiData,
    itemPosition: Int
) {
    val position = fragment.viewModel.positionOf(swimlaneSwipePosition)

    val params = ShopTrackingMapper.vendorSwimlaneParams(
        vendorUiData = vendor,
        viewType = "swimlane",
        searchTerm = fragment.viewModel.searchTerm(),
        itemPosition = itemPosition,
        swimlaneItem = swimlane,
        headerTitle = fragment.viewModel.selectedCategory(),
        requestId = swimlane?.requestId,
        listingType = fragment.solmeLioConfig.listingType,
        position = position,
        sponsoringPlacement = ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE
    )
        .toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
