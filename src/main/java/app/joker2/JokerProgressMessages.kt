package app.joker2

import app.payment4.ContentBindings
import java.io.Serializable

/** The lines a joker progress bar shows for one tier status: those above the bar and the one below. */
data class JokerProgressMessages(
    val messages: List<ContentBindings>? = null,
    val belowProgressBar: ContentBindings? = null
) : Serializable
