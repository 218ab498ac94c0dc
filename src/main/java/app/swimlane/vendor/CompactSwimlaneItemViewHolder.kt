/*
 * Binds one vendor into a CompactVendorView inside a swimlane row. Taps are reported to the
 * optional listener with the vendor, the swimlane item, the vendor's adapter position and the
 * swimlane's own position, which is fixed at construction.
 */
package app.swimlane.vendor

import android.view.View
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneListener
import app.vendor.ui.VendorUiData
import adapter.BaseViewHolder
import fenletec.CompactVendorView

class CompactSwimlaneItemViewHolder(
    private val compactSwimlane: CompactVendorView,
    private val swimlaneCallbacks: SwimlaneListener?,
    private val currency: String,
    private val uiSwimlaneItem: SwimlaneItem,
    private val swimlaneItemPosition: Int
) : BaseViewHolder(compactSwimlane) {

    private fun onVendorClicked(vendor: VendorUiData, vendorPosition: Int, view: View) {
        swimlaneCallbacks?.onSwimlaneVendorClicked(vendor, uiSwimlaneItem, vendorPosition, swimlaneItemPosition)
    }

    override fun bind(item: Any?, position: Int) {
        // This unchecked cast throws ClassCastException if the adapter passes anything other than
        // VendorUiData, including null.
        val uiVendor = item as VendorUiData
        compactSwimlane.bindVendor(uiVendor, currency)
        compactSwimlane.setOnClickListener { anchorView -> onVendorClicked(uiVendor, position, anchorView) }
    }
}
