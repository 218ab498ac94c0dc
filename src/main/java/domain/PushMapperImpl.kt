package domain

import app.chat3.PushMapper
import app.chat5.ChatPushData
import chat.configuration.ChatConfigurationSource

/**
 * Reads a chat push from the data of a remote message. A push counts as a chat push when it names
 * a channel and carries a message; a push without an order id is taken to be about the order of
 * the chat configuration the app holds.
 */
class PushMapperImpl(private val configurationSource: ChatConfigurationSource) : PushMapper {

    override fun isChatPush(data: Map<String, String?>): Boolean =
        !data[KEY_CHANNEL_ID].isNullOrBlank() && data[KEY_MESSAGE] != null

    override fun toNotification(data: Map<String, String?>): ChatPushData? {
        if (!isChatPush(data)) return null
        val orderId = data[KEY_ORDER_ID]
            ?: configurationSource.getChatConfiguration()?.deliveryInfo?.orderId
            ?: ""
        return ChatPushData(
            channelID = data[KEY_CHANNEL_ID].orEmpty(),
            senderName = data[KEY_SENDER_NAME].orEmpty(),
            orderID = orderId,
            country = data[KEY_COUNTRY].orEmpty(),
            message = data[KEY_MESSAGE].orEmpty(),
            pushID = data[KEY_PUSH_ID].orEmpty(),
            pushAlert = data[KEY_PUSH_ALERT],
            channelType = data[KEY_CHANNEL_TYPE].orEmpty(),
        )
    }

    private companion object {
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_SENDER_NAME = "sender_name"
        const val KEY_ORDER_ID = "order_id"
        const val KEY_COUNTRY = "country"
        const val KEY_MESSAGE = "message"
        const val KEY_PUSH_ID = "push_id"
        const val KEY_PUSH_ALERT = "push_alert"
        const val KEY_CHANNEL_TYPE = "channel_type"
    }
}
