/*
 * Callback contract for swimlane scrolls and vendor taps, each carrying the swimlane and its
 * position.
 */
package app.swimlane.view

import app.vendor.ui.VendorUiData

interface SwimlaneListener {
    fun onSwimlaneScrolled(swimlane: UISwimlaneItem, swimlanePosition: Int)

    fun onSwimlaneVendorClicked(
        vendor: VendorUiData,
        swimlane: UISwimlaneItem,
        vendorPosition: Int,
        swimlanePosition: Int
    )
}
