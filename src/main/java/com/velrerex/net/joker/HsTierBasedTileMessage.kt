/*
 * Groups HsDisclaimer lists under the above_division and below_division JSON keys via
 * kotlinx.serialization.
 */
package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, not an empty list.
 */
@Serializable
data class HsTierBasedTileMessage(
    @SerialName("above_division") val aboveDivision: List<HsDisclaimer>? = null,
    @SerialName("below_division") val belowDivision: List<HsDisclaimer>? = null
)
