package chatstore

import android.content.SharedPreferences
import app.chat7.ChatConfiguration
import app.chat7.PersistableChatConfiguration

/** A stored chat configuration. */
data class ChatConfigurationEntity(val chatConfiguration: ChatConfiguration)

/**
 * Keeps the last chat configuration in preferences as PersistableChatConfiguration JSON, so a chat
 * opened again (after process death, from a push) finds it.
 */
class ChatConfigurationDataStoreHelper(private val preferences: SharedPreferences) {

    /** The stored configuration, or null when none is stored or the stored JSON no longer decodes. */
    fun getChatConfigurationEntity(): ChatConfigurationEntity? =
        preferences.getString(KEY_CHAT_CONFIGURATION, null)
            ?.let { PersistableChatConfiguration.fromJson(it) }
            ?.let { ChatConfigurationEntity(it.toChatConfiguration()) }

    fun saveChatConfiguration(chatConfiguration: ChatConfiguration) {
        preferences.edit().putString(KEY_CHAT_CONFIGURATION, chatConfiguration.toPersistable().toJson()).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_CHAT_CONFIGURATION).apply()
    }

    private companion object {
        const val KEY_CHAT_CONFIGURATION = "chat_configuration"
    }
}
