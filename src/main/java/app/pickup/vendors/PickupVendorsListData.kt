/*
 * Immutable snapshot of pagination, refresh, expand and filter flags, premium vendor lists, and
 * two optional campaign image URLs for the pickup vendor list.
 */
package app.pickup.vendors

import com.velrerex.net.Page
import app.swimlane.view.SwimlaneVendor

data class PickupVendorsListData(
    val pagination: Page.PaginationData? = null,
    val pullToRefresh: Boolean? = false,
    val listExpanded: Boolean? = false,
    val listFiltered: Boolean = false,
    val premiumVendorsList: List<SwimlaneVendor> = emptyList(),
    val vendorsWithPremiumList: List<SwimlaneVendor>? = null,
    val campaignRevampV1IBannerUrl: String? = null,
    val campaignRevampV3IHeaderUrl: String? = null
)
