/*
 * Parameters for one vendor search: query, limit and page, plus optional location, filters,
 * sorting and flags.
 */
package com.velrerex.vendor

/**
 * Only expeditionType has a default, DELIVERY; every other field must be passed, even as null.
 */
data class SearchVendorsRequest(
    val query: String?,
    val limit: Int,
    val page: Int,
    val location: GeographicLocation?,
    val useGlobalSearch: Boolean?,
    val homeModuleId: Int?,
    val globalSearchConfig: String?,
    val placement: MidasPlacement?,
    val campaignId: Int?,
    val filters: List<VendorFilter>?,
    val sortingKey: String?,
    val deduplicationEnabled: Boolean?,
    val franchiseGroupingEnabled: Boolean?,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
