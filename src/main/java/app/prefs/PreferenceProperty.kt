package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept under [key] in the preferences [getPreferences] gives; it reads [defaultValue]
 * while nothing is stored or no preferences are reachable. The stored type follows the default's:
 * Boolean, Int, Long, Float, String or a set of strings.
 */
abstract class PreferenceProperty(
    val key: String,
    val defaultValue: Any?,
) : ReadWriteProperty<Any?, Any?> {

    abstract fun getPreferences(): SharedPreferences?

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) = set(value)

    @Suppress("UNCHECKED_CAST")
    fun get(): Any? {
        val prefs = getPreferences() ?: return defaultValue
        if (!prefs.contains(key)) return defaultValue
        return when (val default = defaultValue) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is String -> prefs.getString(key, default)
            is Set<*> -> prefs.getStringSet(key, default as Set<String>)
            else -> prefs.all[key] ?: default
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        val editor = getPreferences()?.edit() ?: return
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }
}
