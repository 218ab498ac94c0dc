/*
 * Bundles vendor items with refresh, expanded and filtered flags plus request id.
 */
package app.autocomplete

import app.vendor.ui.VendorUiData

data class UISearchResultsData(
    val uiVendorsList: List<VendorUiData>,
    val pullToRefresh: Boolean,
    val listExpanded: Boolean,
    val searchRequestId: String?,
    val listFiltered: Boolean
)
