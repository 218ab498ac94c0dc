package app.joker2

import app.payment4.ContentBindings
import java.io.Serializable

/**
 * Both the title and the subtitle list may be null; the image entry points (V3) show imageUrl under a timer
 * in timerColors.
 */
data class JokerEntryContent(
    val title: ContentBindings?,
    val subtitles: List<ContentBindings>?,
    val imageUrl: String? = null,
    val timerColors: JokerTimerColors? = null,
) : Serializable
