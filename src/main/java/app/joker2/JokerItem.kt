package app.joker2

import app.payment4.ContentBindings
import java.io.Serializable

/**
 * One tier's tile text in the joker tier list: the lines above the divider and those below it.
 * Either part may be absent.
 */
data class JokerItem(
    val aboveDivision: List<ContentBindings>?,
    val belowDivision: List<ContentBindings>?
) : Serializable
