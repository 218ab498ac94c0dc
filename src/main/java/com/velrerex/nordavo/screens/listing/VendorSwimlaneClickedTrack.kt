package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

/**
 * Two indexes are reported. index is passed in as given, while swimlaneIndex is derived from
 * position by the view model.
 */
class VendorSwimlaneClickedTrack(
    private val fragment: VendorsListFragment,
    private val position: Int,
    private val item: SwimlaneItem?,
    private val vendor: VendorUiData,
    private val index: Int,
) {
    suspend operator fun invoke() {
        val swimlaneIndex = fragment.viewModel.getSwimlaneIndex(position)
        Tracker.getShopClickedEvent(
            vendor = vendor,
            clickOrigin = "swimlane",
            screenName = fragment.viewModel.getScreenName(),
            index = index,
            value = item,
            swimlaneRequestId = item?.requestId,
            searchTerm = fragment.viewModel.getSearchTerm(),
            shopListConfig = fragment.solmeLioConfig.getShopListConfig(),
            swimlaneIndex = swimlaneIndex,
            eventSponsoringPlacement = ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE,
        ).event.let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }

    }

}
