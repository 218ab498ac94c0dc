/*
 * Describes the request body for fetching vendors as a kotlinx.serialization class, carrying
 * pagination, location, search text, filters, sorting, placement, campaign and feature flags.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetVendorsBody(
    val pagination: HsPaginationRequestMetadata? = null,
    val location: HsLocation? = null,
    @SerialName("search_query") val query: String? = null,
    val filters: List<HsVendorFilter>? = null,
    @SerialName("use_global_search_service") val useGlobalSearch: Boolean? = null,
    @SerialName("home_module_id") val homeModuleId: Int? = null,
    @SerialName("global_search_config") val globalSearchConfig: String? = null,
    @SerialName("sorting_key") val sortingKey: String? = null,
    val placement: HsMidasPlacement? = null,
    @SerialName("campaign_id") val campaignId: Int? = null,
    val source: String? = null,
    @SerialName("loyalty_enabled") val loyaltyEnabled: Boolean? = null,
    @SerialName("deduplication_enabled") val deduplicationEnabled: Boolean? = null,
    @SerialName("franchise_grouping_enabled") val franchiseGroupingEnabled: Boolean? = null,
    @SerialName("locale_id") val localId: Int? = null,
    @SerialName("expedition_type") val expeditionType: String,
)
