/*
 * Persists app-update data in a private preferences file: an update-info object stored as JSON
 * text, and the last version string. Each read and write switches to the injected IO dispatcher,
 * so callers suspend instead of blocking. The preferences file is opened lazily on first use.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import config.AppUpdateInfo
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppUpdateInfoPref(private val context: Context, private val dispatcherIO: CoroutineDispatcher) {

    private val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences(tag, Context.MODE_PRIVATE) }

    /**
     * A missing key and any exception during the read both yield an empty string, so callers never
     * receive null.
     */
    suspend fun getLastVersion(): String = withContext(dispatcherIO) {
        runCatching {
            sharedPreferences.getString(LAST_APP_UPDATE_VERSION, "")
        }.getOrNull() ?: ""
    }

    suspend fun set(appUpdateInfo: AppUpdateInfo?) {
        withContext(dispatcherIO) {
            val jsonString = appUpdateInfo.toJsonOrNull()
            sharedPreferences.edit().putString(APP_UPDATE, jsonString).apply()
        }
    }

    suspend fun setLastVersion(version: String?) {
        withContext(dispatcherIO) {
            sharedPreferences.edit { putString(LAST_APP_UPDATE_VERSION, version) }
        }
    }

    companion object {
        private const val tag = "APP_PREFERENCE"
        private const val APP_UPDATE = "app_update"
        private const val LAST_APP_UPDATE_VERSION = "last_app_update_version"
    }
}
