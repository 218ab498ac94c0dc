package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The delivery a chat is about (its order and the platform's entity), as the chat configuration carries it. */
@Serializable
@SerialName("com.taltedex.contract.model.DeliveryInfo")
data class DeliveryInfo(val orderId: String = "", val globalEntityId: String = "")
