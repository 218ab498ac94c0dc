/*
 * Creates each preference as a PreferenceDelegate over the shared SharedPreferences, whose reset()
 * calls remove() and whose property setter calls put().
 */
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
    override fun <T> create(key: String, defValue: T): BasePreference<T> {
        return PreferenceDelegate(sharedPreferences, key, defValue)
    }
}
