package com.velrerex.nordavo.screens.listing.model

import com.velrerex.hs_core.model.ui_model.CategoryDirections
import app.swimlane.view.UISwimlaneItem

/**
 * searchQuery defaults to an empty string, while either item may be null.
 */
data class UISwimlaneVendor(
        val uiSwimlaneItem: UISwimlaneItem? = null,
        val uiVendor: CategoryDirections? = null,
        val searchQuery: String = ""
)
