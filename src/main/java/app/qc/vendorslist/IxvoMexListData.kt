package app.qc.vendorslist

import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page

/**
 * pullToRefresh and listExpanded default to false but may still be null, and
 * vendorsWithPremiumList defaults to null while the other lists default to empty.
 */
data class IxvoMexListData(
    val pagination: Page.PaginationData? = null,
    val pullToRefresh: Boolean? = false,
    val listExpanded: Boolean? = false,
    val listFiltered: Boolean = false,
    val premiumVendorsList: List<SwimlaneVendor> = emptyList(),
    val vendorsWithPremiumList: List<SwimlaneVendor>? = null,
    val campaignRevampV1IBannerUrl: String? = null,
    val campaignRevampV3IHeaderUrl: String? = null,
    val stickyVendorsList: List<SwimlaneVendor> = emptyList(),
    /** True when the listing has no further page. */
    val endOfList: Boolean = false,
    /** True while a next page is being loaded. */
    val loadingResults: Boolean = false,
    /** True when the list is the result of a search or of filters. */
    val searchResultsFound: Boolean = false,
    /** The rows of the page just loaded. */
    val listItems: List<SwimlaneVendor> = emptyList(),
    /** All rows loaded so far, sponsored and sticky ones included. */
    val fullListItems: List<SwimlaneVendor> = emptyList(),
    /** The sponsored rows mixed into the list. */
    val sponsoredItems: List<SwimlaneVendor> = emptyList()
)
