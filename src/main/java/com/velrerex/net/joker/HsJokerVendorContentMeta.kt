package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.velrerex.net.payment.toDomain
import app.joker2.JokerItem
import joker.JokerProgressBarMessageState
import joker.JokerProgressBarMessages
import app.joker2.VendorContentMeta

/**
 * Every field defaults to null, so any of the three keys may be missing from the JSON.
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

fun HsJokerVendorContentMeta.toDomain() = VendorContentMeta(
    listingPageBanner = this.listingPageBanner?.toDomain(),
    progressBarMessages = this.progressBarMessages?.toDomain(),
    tierBasedTileMessages = this.tierBasedTileMessages?.map { it.toDomain() }
)

fun HsProgressBarMessages.toDomain() = JokerProgressBarMessages(
    noTierReachedState = this.noTierReachedState?.toDomain(),
    reachedAnyTierState = this.reachedAnyTierState?.toDomain(),
    reachedLastTierState = this.reachedLastTierState?.toDomain(),
    noItemsInCartState = this.noItemsInCartState?.toDomain()
)

/**
 * With a null receiver this builds a state whose two messages are both null, but the safe calls on
 * the states above skip it, so those states stay null.
 */
fun HsProgressBarMessageState?.toDomain() = JokerProgressBarMessageState(
    messageAboveProgressBar = this?.messageAboveProgressBar?.map { it.toDomain() },
    messageBelowProgressBar = this?.messageBelowProgressBar?.toDomain()
)

fun HsTierBasedTileMessage.toDomain() = JokerItem(
    aboveDivision = this.aboveDivision?.map { it.toDomain() },
    belowDivision = this.belowDivision?.map { it.toDomain() }
)
