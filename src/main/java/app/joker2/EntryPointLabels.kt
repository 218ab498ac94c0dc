/*
 * Holds four optional JokerEntryContent entries, serialized along with the JokerOfferInfo holding
 * them.
 */
package app.joker2

import java.io.Serializable

data class EntryPointLabels(
    val homePageBanner: JokerEntryContent?,
    val homePageTile: JokerEntryContent?,
    val nordaVoTile: JokerEntryContent?,
    val listingFloatingWidget: JokerEntryContent?
) : Serializable
