package session

import com.velrerex.android.web.v6.io.model.AppSettings

/**
 * Process-wide state of the running session: the last app settings fetched from the server and
 * the deep link the app was opened with.
 */
class Credentials private constructor() {
    val appSettingsStore = AppSettingsStore()
    val deepLinkManager = DeepLinkManager()

    class AppSettingsStore {
        /** Null until the first settings fetch succeeds. */
        @Volatile
        var appSettings: AppSettings? = null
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
