package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The delivery a chat is about, as the chat configuration carries it. */
@Serializable
@SerialName("com.taltedex.contract.model.DeliveryInfo")
class DeliveryInfo
