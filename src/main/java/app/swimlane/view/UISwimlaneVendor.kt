package app.swimlane.view

import app.vendor.ui.VendorUiData

/**
 * Not Parcelable; toSwimlaneVendors leaves uiSwimlaneItem null.
 */
data class UISwimlaneVendor(
    val uiSwimlaneItem: UISwimlaneItem? = null,
    val uiVendor: VendorUiData? = null,
    val searchQuery: String? = "",
    val isExternalSwimlane: Boolean? = false
)
