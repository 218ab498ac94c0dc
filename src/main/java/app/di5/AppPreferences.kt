/*
 * Opens the app's private SharedPreferences file under a fixed name, and only when the preferences
 * are first accessed.
 */
package app.di5

import android.content.Context
import android.content.SharedPreferences
import base.BasePreferences

class AppPreferences(private val context: Context) : BasePreferences() {
    /**
     * Nothing reads storage until first access, so constructing this object does not touch disk.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE)
    }

    companion object {
        private const val APP_PREF_KEY = "APP_PREFERENCE"
    }
}
