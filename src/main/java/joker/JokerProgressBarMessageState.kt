package joker

import app.payment4.ContentBindings
import java.io.Serializable

/** The lines shown above the menu progress bar and the one below it, for one cart state. */
data class JokerProgressBarMessageState(
    val messageAboveProgressBar: List<ContentBindings>?,
    val messageBelowProgressBar: ContentBindings?
) : Serializable
