package app.settings.store

import android.content.SharedPreferences
import app.preferences.BasePreference

/**
 *
 * Factory for creating new preferences
 *
 */

class DelegatePreferenceFactory(private val sharedPreferences: SharedPreferences) :
    PreferenceFactory {
    /**
     * Returns PreferenceDelegate instances, which can back Kotlin properties through delegation.
     */
    override fun create(key: String, default: Any?): BasePreference {
        return PreferenceDelegate(sharedPreferences, key, default)
    }
}
