package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The countdown a payment page header shows; every field defaults to null.
 */
@Serializable
class HsPageTimer(
    val title: String? = null,
    @SerialName("end_time")
    val endTime: String? = null,
    @SerialName("expired_text")
    val expiredText: String? = null
)
