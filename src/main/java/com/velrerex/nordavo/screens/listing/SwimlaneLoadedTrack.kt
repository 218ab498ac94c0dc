package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.swimlane.view.Swimlane2

/**
 * Every screen and source field is fixed to "shop_list", so this only reports swimlanes shown on
 * this list.
 */
class SwimlaneLoadedTrack(
    private val swimlane: Swimlane2,
    private val fragment: VendorsListFragment
) {
    suspend operator fun invoke() {
        Tracker.getSwimlaneLoadedEvent(
            swimlane = swimlane,
            screenId = "shop_list",
            screenName = "shop_list",
            shopListConfig = fragment.solmeLioConfig.getShopListConfig(),
            vendorSourceWhereFrom = "shop_list"
        ).event.let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
    }
}
