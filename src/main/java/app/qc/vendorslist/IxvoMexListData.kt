package app.qc.vendorslist

import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page

/**
 * pullToRefresh and listExpanded default to false but may still be null, and
 * vendorsWithPremiumList defaults to null while the other lists default to empty.
 */
internal data class IxvoMexListData(
    val pagination: Page.PaginationData? = null,
    val pullToRefresh: Boolean? = false,
    val listExpanded: Boolean? = false,
    val listFiltered: Boolean = false,
    val premiumVendorsList: List<SwimlaneVendor> = emptyList(),
    val vendorsWithPremiumList: List<SwimlaneVendor>? = null,
    val campaignRevampV1IBannerUrl: String? = null,
    val campaignRevampV3IHeaderUrl: String? = null,
    val stickyVendorsList: List<SwimlaneVendor> = emptyList()
)
