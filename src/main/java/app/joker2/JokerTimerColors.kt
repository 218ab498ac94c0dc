package app.joker2

import java.io.Serializable

/** The colours of an image entry point's timer, as colour strings ("#RRGGBB"); either may be missing. */
data class JokerTimerColors(
    val textColor: String?,
    val backgroundColor: String?,
) : Serializable
