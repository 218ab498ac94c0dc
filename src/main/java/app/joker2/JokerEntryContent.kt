package app.joker2

import app.payment4.ContentBindings
import java.io.Serializable

/**
 * Both the title and the subtitle list may be null.
 */
data class JokerEntryContent(
    val title: ContentBindings?,
    val subtitles: List<ContentBindings>?
) : Serializable
