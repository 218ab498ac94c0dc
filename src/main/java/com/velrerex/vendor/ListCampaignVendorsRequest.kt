/*
 * Holds a string campaign id, paging, an optional location, filters and a sort key.
 */
package com.velrerex.vendor

/**
 * localId defaults to null and the expedition type to delivery, so callers may leave both out.
 */
data class ListCampaignVendorsRequest(
    val campaignId: String,
    val location: GeographicLocation?,
    val homeModuleId: Int?,
    val page: Int,
    val limit: Int,
    val filters: List<VendorFilter>?,
    val sortingKey: String?,
    val localId: Int? = null,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
