/*
 * Binds a vendor through the VendorBindable interface rather than a concrete view, passing the
 * store-price badge choice fixed at construction. Taps go to the optional listener with the
 * vendor, the swimlane item and both positions.
 */
package app.swimlane.vendor

import android.view.View
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneListener
import app.vendor.ui.VendorUiData
import adapter.BaseViewHolder
import fenletec.VendorBindable

class SwimlaneV2VendorViewHolder(
    private val swimlaneV2View: VendorBindable,
    private val swimlaneCallbacks: SwimlaneListener?,
    private val currency: String,
    private val uiSwimlaneItem: SwimlaneItem,
    private val swimlaneItemPosition: Int, private val allowStorePriceBadge: Boolean
) : BaseViewHolder(swimlaneV2View as View) {

    private fun onVendorClicked(vendor: VendorUiData, vendorPosition: Int, view: View) {
        swimlaneCallbacks?.onSwimlaneVendorClicked(vendor, uiSwimlaneItem, vendorPosition, swimlaneItemPosition)
    }

    override fun bind(item: Any?, position: Int) {
        val uiVendor = item as VendorUiData
        swimlaneV2View.bind(uiVendor, currency, showStorePrice = allowStorePriceBadge)
        // The listener is set again on each bind so that clicks carry the current vendor and
        // position.
        itemView.setOnClickListener { view -> onVendorClicked(uiVendor, position, view) }
    }
}
