/*
 * Persists whether the Braze SDK is disabled in its own SharedPreferences store. The flag is read
 * by a() and written by a(Boolean).
 */
package bo.app

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

class a5_2(context: Context) {
    private val sharedPreferences: SharedPreferences =
        e_2(context, SDK_ENABLED_CACHE_STORE_NAME)

    fun a(): Boolean {
        // Returns false when nothing has been stored yet, so the SDK counts as enabled by default.
        return sharedPreferences.getBoolean(SDK_DISABLED_KEY, BRAZE_SDK_DISABLED_BY_DEFAULT_VALUE)
    }

    fun a(isDisabled: Boolean) {
        brazelog(BrazeLogger.Priority.I) { "Setting Braze SDK disabled to: $isDisabled" }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following a() call already sees the new value.
        sharedPreferences.edit().putBoolean(SDK_DISABLED_KEY, isDisabled).apply()
    }

    companion object {
        private const val SDK_ENABLED_CACHE_STORE_NAME = "persistent.com.appboy.storage.sdk_enabled_cache"
        private const val SDK_DISABLED_KEY = "appboy_sdk_disabled"
        private const val BRAZE_SDK_DISABLED_BY_DEFAULT_VALUE = false
    }
}
