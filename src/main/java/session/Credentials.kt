package session

import app.chat4.LegacySupportDhChat
import com.velrerex.android.web.v6.io.model.AppSettings

/**
 * Process-wide state of the running session: the last app settings fetched from the server and
 * the deep link the app was opened with.
 */
class Credentials private constructor() {
    val appSettingsStore = AppSettingsStore()
    val deepLinkManager = DeepLinkManager()
    val referrer = Referrer()
    val auth = AuthState()

    class AuthState {
        /** The access token held in memory for the running session; null once logged out. */
        @Volatile
        var token: String? = null
    }

    class AppSettingsStore {
        /** Null until the first settings fetch succeeds. */
        @Volatile
        var appSettings: AppSettings? = null

        /** Keeps [chats] with the stored settings' chats (a chat replaces one of the same channel); none before a fetch. */
        fun addChats(chats: List<LegacySupportDhChat>) {
            val settings = appSettings ?: return
            settings.dhChats = settings.dhChats.orEmpty().filter { old -> chats.none { it.channelId == old.channelId } } + chats
        }
    }

    /** The referrer the app was opened from (sent to the API as "referer"); unset until one is known. */
    class Referrer {
        @Volatile
        var value: String? = null

        fun isSet(): Boolean = !value.isNullOrEmpty()
    }

    class DeepLinkManager {
        /** The data string of the intent that opened the app, if any. */
        @Volatile
        var deepLink: String? = null
    }

    companion object {
        @JvmStatic
        val instance = Credentials()
    }
}
