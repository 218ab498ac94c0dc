package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so any may be absent from the response without failing decoding.
 */
@Serializable
data class HsJokerVendorContentMeta(
    @SerialName("listing_page_banner")
    val listingPageBanner: HsDisclaimer? = null,
    @SerialName("progress_bar_messages")
    val progressBarMessages: HsProgressBarMessages? = null,
    @SerialName("tier_based_tile_messages")
    val tierBasedTileMessages: List<HsTierBasedTileMessage>? = null
)
