/*
 * Holds one vendor list state: pagination, the refresh, expand and filter flags, premium vendors
 * and two optional URLs. Every field has a default, but pullToRefresh and listExpanded may also be
 * null.
 */
package app.vendorlist

import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page

data class VendorsListData(
    val pagination: Page.PaginationData? = null,
    val pullToRefresh: Boolean? = false,
    val listExpanded: Boolean? = false,
    val listFiltered: Boolean = false,
    val premiumVendorsList: List<SwimlaneVendor> = emptyList(),
    val vendorsWithPremiumList: List<SwimlaneVendor>? = null,
    val campaignRevampV1IBannerUrl: String? = null,
    val campaignRevampV3IHeaderUrl: String? = null,

    )
