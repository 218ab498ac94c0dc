/*
 * Binds a BasePreference key and default to a given SharedPreferences instance, which
 * preferences() hands back unchanged.
 */
package app.settings.store

import android.content.SharedPreferences
import app.preferences.BasePreference

open class PreferenceValue<T>(
    private val sharedPreferences: SharedPreferences,
    key: String,
    defaultValue: T
) : BasePreference<T>(
    key,
    defaultValue
) {
    override fun preferences(): SharedPreferences {
        return this.sharedPreferences
    }
}
