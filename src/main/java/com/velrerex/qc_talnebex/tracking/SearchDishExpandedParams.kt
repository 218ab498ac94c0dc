/*
 * Inputs for a search dish-expanded event: the vendor must be passed, though it may be null, and
 * screenType defaults to "search".
 */
package com.velrerex.qc_talnebex.tracking

import app.vendor.ui.VendorUiData

data class SearchDishExpandedParams(
    val uiVendor: VendorUiData?,
    val searchTerm: String? = null,
    val screenType: String? = "search",
    val eventOrigin: String? = null,
    val searchPosition: Int? = null,
    val searchRequestId: String? = null,
)
