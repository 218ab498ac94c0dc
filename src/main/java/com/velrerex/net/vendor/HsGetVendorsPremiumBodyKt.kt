/*
 * Converts a domain PremiumVendorsRequest into the serializable premium-vendors body by turning
 * each nested value into its wire form.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.asString

/**
 * Null premiumTypes, filters or placement stay null; location.toDto() is called directly, and
 * expeditionType is reduced to its type string.
 */
fun PremiumVendorsRequest.toDto(): HsGetVendorsPremiumBody = HsGetVendorsPremiumBody(
    location = location.toDto(),
    premiumTypes = premiumTypes?.map { it.asString() },
    homeModuleId = homeModuleId,
    campaignId = campaignId,
    filters = filters?.map { it.toDto() },
    placement = placement?.toDto(),
    sortingKey = sortingKey,
    expeditionType = expeditionType.type
)
