/*
 * Unlike V1, homeModuleId is nullable, and it adds a nullable campaignId and a required source
 * string.
 */
package com.velrerex.vendor

data class GetVendorListOptionsRequestV2(
    val homeModuleId: Int?,
    val location: GeographicLocation,
    val campaignId: Int?,
    val source: String,
    val loyaltyEnabled: Boolean?,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
