/*
 * Reports a loaded swimlane by switching to Dispatchers.IO, building swimlane params from the
 * swimlane and the fragment's config, and handing them to the tracker. The caller suspends until
 * that work returns.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.swimlane.view.UISwimlane

suspend fun TrackSwimlaneLoadedCoroutine(
    swimlane: UISwimlane,
    fragment: PickupVendorsListFragment
) {
    withContext(Dispatchers.IO) {
        val params = ShopTrackingMapper
            .swimlaneParams(
                swimlane = swimlane,
                screenType = fragment.solmeLioConfig.screenType,
                screenName = fragment.solmeLioConfig.screenName,
                homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
                eventOrigin = fragment.solmeLioConfig.eventOrigin
            )
            .toEvent()
        // The context is read inside the IO block, so the fragment must still be attached when
        // this line runs.
        fragment.tracker.handle(fragment.requireContext(), params.first, params.second)
    }
}
