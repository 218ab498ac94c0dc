package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.swimlane.view.SwimlaneItem

/**
 * A null swimlane is allowed. In that case requestId is sent as null.
 */
fun TrackSwimlaneSwipedEventCoroutine(
    fragment: PickupVendorsListFragment,
    swimlaneSwipePosition: Int,
    swimlane: SwimlaneItem?
) {
    // The raw swipe index is mapped through the view model before being sent.
    val position = fragment.viewModel.positionOf(swimlaneSwipePosition)

    val params = ShopTrackingMapper.swimlaneItemParams(
        swimlaneItem = swimlane,
        screenType = "shop_list",
        pageType = "shop_list",
        headerTitle = fragment.viewModel.selectedCategory(),
        requestId = swimlane?.requestId,
        listingType = fragment.solmeLioConfig.listingType,
        previousScreen = "shop_list",
        position = position
    )
        .toEvent()
    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
