package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.Serializable

/**
 * Both default to null, so missing keys and explicit nulls decode identically.
 */
@Serializable
data class HsJokerEntryContent(
    val title: HsDisclaimer? = null,
    val subtitles: List<HsDisclaimer>? = null
)
