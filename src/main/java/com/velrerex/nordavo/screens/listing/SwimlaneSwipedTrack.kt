package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import app.swimlane.view.SwimlaneItem

class SwimlaneSwipedTrack(
    private val fragment: VendorsListFragment,
    private val position: Int,
    private val item: SwimlaneItem?
) {
    suspend operator fun invoke() {
        // The adapter position is mapped to a swimlane index by the view model. The raw position
        // is not sent.
        val index = fragment.viewModel.getSwimlaneIndex(position)
        Tracker.getSwimlaneSwipedEvent(
            swimlaneItem = item,
            screenId = "shop_list",
            screenName = "shop_list",
            searchTerm = fragment.viewModel.getSearchTerm(),
            requestId = item?.requestId,
            shopListConfig = fragment.solmeLioConfig.getShopListConfig(),
            vendorSourceWhereFrom = "shop_list",
            swimlaneIndex = index
        ).event.let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }
    }

}
