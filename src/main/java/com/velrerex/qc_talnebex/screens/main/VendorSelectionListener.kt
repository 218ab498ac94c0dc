/*
 * Defines the callback used when a vendor is picked; the main activity calls it on deep-link
 * redirects with click origin, position and module slug.
 */
package com.velrerex.qc_talnebex.screens.main

import android.content.Context
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

interface VendorSelectionListener {
    /**
     * Defaults let callers omit swimlane, product, search, cuisine and channel details.
     */
    fun onVendorSelected(
            vendor: VendorUiData,
            uiSwimlaneItem: SwimlaneItem? = null,
            context: Context,
            eventOrigin: String?,
            shopClickOrigin: String?, shopPosition: Int?,
            homeModuleSlug: String,
            productId: String? = null,
            searchRequestId: String? = null,
            cuisines: String? = null,
            channel: String? = null,
            isNestedProduct: Boolean = false
    )
}
