/*
 * Reports a swipe on a swimlane to the tracker, built from the swipe position, the swimlane item
 * and the fragment's screen config.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import app.swimlane.view.SwimlaneItem

fun TrackSwimlaneSwipedEventCoroutine(
    fragment: PickupVendorsListFragment,
    swimlaneSwipePosition: Int,
    swimlane: SwimlaneItem?
) {
    val config = fragment.solmeLioConfig
    // With a null swimlane, the request id is null and the configuration falls back to the
    // config's swimlaneConfiguration. The position is passed through unchanged.
    val params = ShopTrackingMapper.swimlaneItemParams(
        uiSwimlaneItem = swimlane,
        screenType = config.screenType,
        screenName = config.screenName,
        swimlaneConfiguration = swimlane?.configuration ?: config.swimlaneConfiguration,
        swimlaneRequestId = swimlane?.requestId,
        homeModuleSlug = config.homeModuleSlug,
        eventOrigin = config.eventOrigin,
        swimlanePostion = swimlaneSwipePosition
    )
        .toEvent()
    fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
}
