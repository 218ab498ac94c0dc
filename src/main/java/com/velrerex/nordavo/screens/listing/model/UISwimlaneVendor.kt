/*
 * Pairs an optional swimlane item and vendor data with a search query that defaults to empty.
 */
package com.velrerex.nordavo.screens.listing.model

import app.vendor.ui.VendorUiData
import app.swimlane.view.UISwimlaneItem

data class UISwimlaneVendor(
        val uiSwimlaneItem: UISwimlaneItem? = null,
        val uiVendor: VendorUiData? = null,
        val searchQuery: String = ""
)
