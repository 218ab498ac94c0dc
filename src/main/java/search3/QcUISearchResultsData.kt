/*
 * Carries the vendors in a search result, refresh and expansion flags, and a request id that may
 * be null.
 */
package search3

import app.vendor.ui.VendorUiData

data class QcUISearchResultsData(
    val uiVendorsList: List<VendorUiData>,
    val pullToRefresh: Boolean,
    val listExpanded: Boolean,
    val searchRequestId: String?
)

typealias QcSearchResultsData = QcUISearchResultsData
