/*
 * Groups one vendor, its click origin and search context into a value; screen type and name
 * default to "search", while position and request id default to null.
 */
package com.velrerex.qc_talnebex.tracking

import app.vendor.ui.VendorUiData

data class NestedProductsSwipedParams(
        val uiVendor: VendorUiData?,
        val shopClickOrigin: String?,
        val searchTerm: String? = null,
        val screenType: String? = "search",
        val screenName: String? = "search",
        val eventOrigin: String? = null,
        val searchPosition: Int? = null,
        val searchRequestId: String? = null
)
