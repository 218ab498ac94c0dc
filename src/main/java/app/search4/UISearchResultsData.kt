/*
 * Vendor rows for search results, with refresh, expanded and filtered flags and a nullable request
 * id.
 */
package app.search4

import app.vendor.ui.VendorUiData

data class UISearchResultsData(
    val uiVendorsList: List<VendorUiData>,
    val pullToRefresh: Boolean,
    val listExpanded: Boolean,
    val searchRequestId: String?,
    val listFiltered: Boolean
)
