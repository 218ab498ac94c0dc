/*
 * Serializable holder of four optional content entries, each read from its own snake_case JSON
 * key; any key missing from the input decodes to null.
 */
package com.velrerex.net.joker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsEntryPointLabels(
    @SerialName("home_page_banner")
    val homePageBanner: HsJokerEntryContent? = null,
    @SerialName("home_page_tile")
    val homePageTile: HsJokerEntryContent? = null,
    @SerialName("vendor_listing_tile")
    val nordaVoTile: HsJokerEntryContent? = null,
    @SerialName("listing_floating_widget")
    val listingFloatingWidget: HsJokerEntryContent? = null,
)
