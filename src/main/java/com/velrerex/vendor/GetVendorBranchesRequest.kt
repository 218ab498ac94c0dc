/*
 * Immutable brand, paging and location values; the expedition type defaults to delivery.
 */
package com.velrerex.vendor

data class GetVendorBranchesRequest(
    val brandId: Int,
    val page: Int,
    val limit: Int,
    val location: GeographicLocation,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
