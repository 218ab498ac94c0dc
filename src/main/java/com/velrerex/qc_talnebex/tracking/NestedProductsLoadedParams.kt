/*
 * Groups a vendor list, search term, screen identifiers, origin and home module slug into one
 * value; only screenName and screenType have no default.
 */
package com.velrerex.qc_talnebex.tracking

import app.vendor.ui.VendorUiData

data class NestedProductsLoadedParams(
        val vendorsList: List<VendorUiData>? = null,
        val searchTerm: String? = null,
        val screenName: String,
        val screenType: String,
        val eventOrigin: String? = null,
        val homeModuleSlug: String? = null
)
