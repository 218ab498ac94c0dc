package app.settings.store

import android.content.SharedPreferences
import app.preferences.BasePreference

open class PreferenceValue(
    private val sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: Any?
) : BasePreference(
    key,
    defaultValue
) {
    /**
     * Always returns the SharedPreferences passed in at construction.
     */
    override fun preferences(): SharedPreferences {
        return this.sharedPreferences
    }
}
