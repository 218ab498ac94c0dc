/*
 * Serializable request body for the premium-vendors call; SerialName maps the Kotlin property
 * names to snake_case JSON keys.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only expeditionType is a non-null String, but location, premiumTypes and homeModuleId have no
 * defaults, so callers must pass them, even as null.
 */
@Serializable
class HsGetVendorsPremiumBody(
    val location: HsLocation?,
    @SerialName("premium_types")
    val premiumTypes: List<String>?,
    @SerialName("home_module_id")
    val homeModuleId: Int?,
    @SerialName("campaign_id")
    val campaignId: Int? = null,
    val filters: List<HsVendorFilter>? = null,
    val placement: HsMidasPlacement? = null,
    @SerialName("sorting_key")
    val sortingKey: String? = null,
    @SerialName("expedition_type")
    val expeditionType: String
)
