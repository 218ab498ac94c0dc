/*
 * Declares the callback that screens use to report that a vendor was selected, with tracking
 * details about where the click came from.
 */
package com.velrerex.pickup_vendor_listing.screens.main

import android.content.Context
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

interface TortaRoListener {
    /**
     * context and the other required parameters follow the defaulted uiSwimlaneItem, so callers
     * that skip it must pass the later arguments by name.
     */
    fun onTortaRoSelected(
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
    )}
