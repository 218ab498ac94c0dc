/*
 * Renders a swimlane row from the item's swimlaneItem, using the view model's RTL, country and
 * store-price settings and the row index. Impression tracking on the view starts when the row is
 * attached and stops when it is detached.
 */
package app.swimlane3

import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.VendorSwimlaneView
import app.swimlane.view.bindSwimlane
import app.ui.base.BaseViewHolder
import com.velrerex.nordavo.screens.listing.VendorsListViewModel

class VendorSwimlaneViewHolder(
    private val swimlaneView: VendorSwimlaneView,
    private val viewModel: VendorsListViewModel
) : BaseViewHolder(swimlaneView) {

    override fun bind(item: Any?, index: Int) {
        // Throws for null or for items of any other type. The adapter only routes items that have
        // a swimlaneItem here.
        val swimlaneVendor = item as SwimlaneVendor
        swimlaneView.bindSwimlane(
            swimlaneVendor.swimlaneItem,
            viewModel.isRtlLanguage(),
            viewModel.countryCode,
            index,
            viewModel.isStorePriceBadgeEnabled()
        )
    }

    override fun onAttached() {
        swimlaneView.startImpressionTracking()
    }

    override fun onDetached() {
        swimlaneView.stopImpressionTracking()
    }
}
