/*
 * Binds a SwimlaneVendor's swimlane item into a VendorSwimlaneView, with direction, country code
 * and the price badge setting taken from the view model. It starts and stops the view's impression
 * tracking as the adapter reports it attached or detached.
 */
package app.pickup.listing

import app.swimlane.view.VendorSwimlaneView
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.bindSwimlane
import viewholder.BaseViewHolder
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListViewModel

class SwimlaneViewHolder(
    private val swimlaneView: VendorSwimlaneView,
    private val viewModel: PickupVendorsListViewModel
) : BaseViewHolder(swimlaneView) {
    override fun bind(data: Any?, pos: Int) {
        val vendorImpl = data as SwimlaneVendor

        swimlaneView.bindSwimlane(
            vendorImpl.swimlaneItem,
            viewModel.isLanguageRtl(),
            viewModel.countryCode,
            pos,
            viewModel.isStorePriceBadgeEnabled(),
        )
    }

    /**
     * VendorListAdapter calls this only while impression tracking is enabled.
     */
    override fun onViewAttached() {
        swimlaneView.startImpressionTracking()
    }

    override fun onViewDetached() {
        swimlaneView.stopImpressionTracking()
    }
}
