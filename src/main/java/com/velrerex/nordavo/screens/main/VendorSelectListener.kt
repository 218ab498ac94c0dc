/*
 * Declares the callback run when a vendor is chosen. Most tracking arguments default to null, but
 * shopPosition has no default and must be passed.
 */
package com.velrerex.nordavo.screens.main

import android.content.Context
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

interface VendorSelectListener {
  fun onVendorSelected(
    vendor: VendorUiData,
    uiSwimlaneItem: SwimlaneItem? = null,
    context: Context,
    eventOrigin: String,
    shopClickOrigin: String,
    shopPosition: Int?,
    homeModuleSlug: String,
    productId: String? = null,
    searchRequestId: String? = null,
    cuisines: String? = null,
    channel: String? = null,
    searchTerm: String? = null
  )
}
