/*
 * Holds module and location values; loyaltyEnabled is nullable and the expedition type defaults to
 * delivery.
 */
package com.velrerex.vendor

data class GetVendorListOptionsRequestV1(
    val homeModuleId: Int,
    val location: GeographicLocation,
    val loyaltyEnabled: Boolean?,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
