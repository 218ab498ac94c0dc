/*
 * Reports a vendor tapped inside a swimlane as a shop-clicked event, carrying both the swimlane's
 * index and the vendor's index within it, with the shop-list swimlane sponsoring placement.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

internal class VendorSwimlaneClickedTrack(
    private val fragment: VendorsListFragment,
    private val position: Int,
    private val item: SwimlaneItem?,
    private val vendor: VendorUiData,
    private val index: Int,
) {
    suspend operator fun invoke() {
        // position locates the swimlane and is mapped by the view model, while index passes
        // through unchanged as the event's position.
        val swimlaneIndex = fragment.viewModel.getSwimlaneIndex(position)
        // A null item leaves the swimlane request id null but still sends the event.
        Tracker.getShopClickedEvent(
            uiVendor = vendor,
            shopClickOrigin = "swimlane",
            screenName = "shop_list",
            position = index,
            uiSwimlaneItem = item,
            swimlaneRequestId = item?.requestId,
            swimlaneConfiguration = fragment.solmeLioConfig.homeModuleSwimlaneConfig,
            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug,
            swimlanePosition = swimlaneIndex,
            shopSponsoringPlacement = ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE,
        ).getEvent().let { event ->
            fragment.tracker.navigate(fragment.requireContext(), event.first, event.second)
        }

    }

}
