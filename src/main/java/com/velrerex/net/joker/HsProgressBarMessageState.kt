/*
 * Pairs optional disclaimer messages placed above and below a progress bar; absent keys decode to
 * null.
 */
package com.velrerex.net.joker

import com.velrerex.net.payment.HsDisclaimer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsProgressBarMessageState(
    @SerialName("message_above_progress_bar")
    val messageAboveProgressBar: List<HsDisclaimer>? = null,
    @SerialName("message_below_progress_bar")
    val messageBelowProgressBar: HsDisclaimer? = null
)
