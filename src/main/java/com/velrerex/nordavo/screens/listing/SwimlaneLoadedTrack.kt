/*
 * Reports a swimlane-loaded event for one swimlane, tagged with the shop list as screen and
 * origin, through the fragment's tracker.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.swimlane.view.UISwimlane

internal class SwimlaneLoadedTrack(
    private val swimlane: UISwimlane,
    private val fragment: VendorsListFragment
) {
    suspend operator fun invoke() {
        // Reads the home module slug from the fragment's config at call time, not at construction.
        Tracker.getSwimlaneLoadedEvent(
            swimlane = swimlane,
            screenType = "shop_list",
            screenName = "shop_list",
            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
            eventOrigin = "shop_list"
        ).getEvent().let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
    }
}
