/*
 * Server-sent timer text and background colors; a missing field decodes to null.
 */
package com.velrerex.net.joker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsJokerTimerColors(
    @SerialName("text_color")
    val textColor: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
)
