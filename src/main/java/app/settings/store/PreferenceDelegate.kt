/*
 * Extends PreferenceValue so that reset() calls remove() and assigning a delegated property stores
 * the new value through put().
 */
package app.settings.store

import android.content.SharedPreferences
import kotlin.reflect.KProperty

open class PreferenceDelegate<T>(sharedPreferences: SharedPreferences, key: String, defaultValue: T) :
    PreferenceValue<T>(sharedPreferences, key, defaultValue) {
    override fun reset() {
        remove()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        put(value)
    }
}
