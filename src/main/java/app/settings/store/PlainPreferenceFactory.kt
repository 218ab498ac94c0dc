package app.settings.store

import android.content.SharedPreferences
import app.preferences.BasePreference

/**
 *
 * Factory for creating new preferences
 *
 */

class PlainPreferenceFactory(private val sharedPreferences: SharedPreferences) :
    PreferenceFactory {
    /**
     * Each call returns a new PreferenceValue, and all of them share this factory's
     * SharedPreferences.
     */
    override fun create(key: String, default: Any?): BasePreference {
        return PreferenceValue(sharedPreferences, key, default)
    }

}
