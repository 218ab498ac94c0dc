/*
 * Pairs a vendor with its optional swimlane, search query and external flag; UISwimlaneVendor
 * names the same class.
 */
package app.swimlane.view

import app.vendor.ui.VendorUiData

/**
 * Not Parcelable; toSwimlaneVendors leaves swimlaneItem null.
 */
data class SwimlaneVendor(
    val swimlaneItem: SwimlaneItem? = null,
    val vendor: VendorUiData? = null,
    val searchQuery: String? = "",
    val isExternalSwimlane: Boolean? = false
)

typealias UISwimlaneVendor = SwimlaneVendor
