/*
 * Creates each preference as a plain PreferenceValue over the given SharedPreferences, without the
 * reset and setter overrides that PreferenceDelegate adds.
 */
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
    override fun <T> create(key: String, defValue: T): BasePreference<T> {
        return PreferenceValue(sharedPreferences, key, defValue)
    }

}
