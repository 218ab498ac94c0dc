/*
 * Reports a tap on a vendor inside a swimlane to the tracker as a vendor detail event, with the
 * screen config, both positions and the swimlane's data.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

/**
 * itemPosition is the vendor's slot inside the swimlane; swimlaneSwipePosition is the swimlane's
 * own index.
 */
fun TrackVendorSwimlaneClickedEventCoroutine(
    fragment: PickupVendorsListFragment,
    swimlaneSwipePosition: Int,
    swimlane: SwimlaneItem?,
    vendor: VendorUiData,
    itemPosition: Int
) {
    val config = fragment.solmeLioConfig

    // config.eventOrigin fills both shopClickOrigin and eventOrigin, and isPickup is always true
    // here. With a null swimlane, the request id is null and the configuration comes from the
    // config.
    val params = ShopTrackingMapper.vendorDetailParams(
        uiVendor = vendor,
        shopClickOrigin = config.eventOrigin,
        screenType = config.screenType,
        screenName = config.screenName,
        position = itemPosition,
        uiSwimlaneItem = swimlane,
        swimlaneConfiguration = swimlane?.configuration ?: config.swimlaneConfiguration,
        swimlaneRequestId = swimlane?.requestId,
        homeModuleSlug = config.homeModuleSlug,
        swimlanePosition = swimlaneSwipePosition,
        eventOrigin = config.eventOrigin,
        isPickup = true
    )
        .toEvent()

    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
