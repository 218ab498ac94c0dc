/*
 * Describes one joker offer: creation and expiry as offset timestamps, its tiers, maximum discount
 * and optional entry-point content.
 */
package app.joker2

import java.io.Serializable
import java.time.OffsetDateTime

data class JokerOfferInfo(
    val id: String,
    val expirationTime: OffsetDateTime,
    val creationTime: OffsetDateTime,
    val maxDiscount: Double,
    val tiers: List<JokerTier>,
    val entryPointContent: EntryPointLabels?,
    val reducedDeliveryFee: String?
) : Serializable
