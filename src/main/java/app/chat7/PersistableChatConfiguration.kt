/*
 * Holds chat settings in a form that can be saved as JSON, read back, and turned into a
 * ChatConfiguration. Every property has a default, so a stored JSON string that lacks some keys
 * still decodes and those settings take the values declared here. Callers persist with toJson,
 * later restore with fromJson, and then call toChatConfiguration on the result.
 */
package app.chat7

import app.chat5.ClientConfig
import app.chat5.DeliveryInfo
import app.chat5.Translations
import app.chat5.UserInfo
import com.taltedex.contract.model.PhoneCallType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The fixed serial name keeps the serialized type name the same whatever the Kotlin package of
 * this class.
 */
@Serializable
@SerialName("com.taltedex.contract.configuration.PersistableChatConfiguration")
data class PersistableChatConfiguration(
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
    fun toJson(): String {
        // The default Json leaves out properties equal to their defaults, so a configuration with
        // only title set encodes as just {"title":...}.
        return Json.encodeToString(serializer(), this) // uses default serializer
    }

    fun toChatConfiguration(): ChatConfiguration {
        // Copies each property one for one, so a new property must be added both here and in the
        // constructor above.
        return ChatConfiguration(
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
    }

    companion object {
        /**
         * Returns null instead of throwing when the text is not valid JSON or has keys the default
         * Json does not accept, since SerializationException extends IllegalArgumentException.
         */
        fun fromJson(chatConfiguration: String): PersistableChatConfiguration? = try {
            Json.decodeFromString(serializer(), chatConfiguration)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
