/*
 * Reports a swimlane swipe, translating the raw list position into a swimlane index via the view
 * model before building the event.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.swimlane.view.SwimlaneItem

internal class SwimlaneSwipedTrack(
    private val fragment: VendorsListFragment,
    private val position: Int,
    private val item: SwimlaneItem?
) {
    suspend operator fun invoke() {
        // The view model maps position to a swimlane index; the event carries that index, not
        // position itself.
        val index = fragment.viewModel.getSwimlaneIndex(position)
        // A null item still produces an event, with a null swimlane request id.
        Tracker.getSwimlaneSwipedEvent(
            uiSwimlaneItem = item,
            screenType = "shop_list",
            screenName = "shop_list",
            swimlaneConfiguration = fragment.solmeLioConfig.homeModuleSwimlaneConfig,
            swimlaneRequestId = item?.requestId,
            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
            eventOrigin = "shop_list",
            swimlanePostion = index
        ).getEvent().let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
    }

}
