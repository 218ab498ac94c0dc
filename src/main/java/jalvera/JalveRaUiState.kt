package jalvera

import checkout.replacement.JalveRaInfo
import java.io.Serializable

/**
 * What the order tracking page shows while a replacement suggestion waits for the customer: the
 * texts of the banner ([title], [detail], [cta]), its countdown labels ([timing]), the moments
 * (epoch seconds) the offer turns urgent ([warningAt]) and expires ([expiresAt]), and the full
 * suggestion [info] the replacement screen opens with.
 */
data class JalveRaUiState(
    val title: String,
    val detail: String,
    val timing: JalveRaInfo.Meta.Timing,
    val cta: String,
    val expiresAt: Long,
    val warningAt: Long,
    val info: JalveRaInfo,
) : Serializable
