package app.chat7

import app.chat5.ClientConfig
import app.chat5.DeliveryInfo
import app.chat5.Translations
import app.chat5.UserInfo
import com.taltedex.contract.model.PhoneCallType

/**
 * The chat screen's settings: who chats, about which delivery, in which channel (with its title
 * and the number the call button dials), and which chat features are on. PersistableChatConfiguration is its stored form.
 */
data class ChatConfiguration(
    val userInfo: UserInfo? = null,
    val deliveryInfo: DeliveryInfo? = null,
    val channelId: String? = null,
    val clientConfig: ClientConfig? = null,
    val enableVoipLogging: Boolean = false,
    val stackFromEnd: Boolean = true,
    val isReplyingMandatory: Boolean = false,
    val quickReplies: List<String> = listOf(),
    val isPhotoSharingEnabled: Boolean = false,
    val hideAdminMessages: Boolean = false,
    val showSenderName: Boolean = false,
    val isLocationSharingEnabled: Boolean = false,
    val phoneCallingType: PhoneCallType = PhoneCallType.DEFAULT,
    val phoneNumber: String? = null,
    val title: String? = null,
    val translations: Translations = Translations.Disabled,
    val isTrackingEnabled: Boolean = false,
    val isFWFEnabled: Boolean = false,
) {
    /** The stored form, with every property copied. */
    fun toPersistable(): PersistableChatConfiguration = PersistableChatConfiguration(
        userInfo = userInfo,
        deliveryInfo = deliveryInfo,
        channelId = channelId,
        clientConfig = clientConfig,
        enableVoipLogging = enableVoipLogging,
        stackFromEnd = stackFromEnd,
        isReplyingMandatory = isReplyingMandatory,
        quickReplies = quickReplies,
        isPhotoSharingEnabled = isPhotoSharingEnabled,
        hideAdminMessages = hideAdminMessages,
        showSenderName = showSenderName,
        isLocationSharingEnabled = isLocationSharingEnabled,
        phoneCallingType = phoneCallingType,
        phoneNumber = phoneNumber,
        title = title,
        translations = translations,
        isTrackingEnabled = isTrackingEnabled,
        isFWFEnabled = isFWFEnabled,
    )

    companion object {
        /** A configuration with every property at its default: no user, delivery or channel yet. */
        fun default(): ChatConfiguration = ChatConfiguration()
    }
}
