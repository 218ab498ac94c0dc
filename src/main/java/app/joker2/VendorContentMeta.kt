package app.joker2

import app.payment4.ContentBindings
import joker.JokerProgressBarMessages
import java.io.Serializable

/**
 * A joker vendor's own texts: the listing page banner, the menu progress bar messages per cart
 * state, and the tier tiles. Absent sections stay null.
 */
data class VendorContentMeta(
    val listingPageBanner: ContentBindings? = null,
    val progressBarMessages: JokerProgressBarMessages? = null,
    val tierBasedTileMessages: List<JokerItem>? = null
) : Serializable
