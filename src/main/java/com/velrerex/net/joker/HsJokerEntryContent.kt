package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All default to null, so missing keys and explicit nulls decode identically.
 */
@Serializable
data class HsJokerEntryContent(
    val title: HsDisclaimer? = null,
    val subtitles: List<HsDisclaimer>? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("timer_colors")
    val timerColors: HsJokerTimerColors? = null,
)
