package app.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One value kept in SharedPreferences under [key], used as a property delegate. The value is read
 * from storage on first access and kept in memory; [defaultValue] stands in while nothing is
 * stored, and its type decides how the value is stored (Boolean, Int, Long, Float, String or a set
 * of strings).
 *
 * This base class reads once: setValue and reset change what is stored for the next launch but
 * leave the value seen in this session as it was first read. Subclasses that want writes to show
 * at once call [put] and [remove].
 */
abstract class BasePreference<T>(
    val key: String,
    val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    private var loaded = false
    private var current: T = defaultValue

    abstract fun preferences(): SharedPreferences

    /** The value in effect for this session. */
    fun get(): T {
        if (!loaded) {
            current = read()
            loaded = true
        }
        return current
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        get()
        write(value)
    }

    /** Drops the stored value; the session keeps what it read. */
    open fun reset() {
        get()
        preferences().edit().remove(key).apply()
    }

    /** Stores [value] and makes it the value in effect now. */
    fun put(value: T) {
        write(value)
        current = value
        loaded = true
    }

    /** Drops the stored value and falls back to the default now. */
    fun remove() {
        preferences().edit().remove(key).apply()
        current = defaultValue
        loaded = true
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(): T {
        val prefs = preferences()
        if (!prefs.contains(key)) return defaultValue
        return when (val default = defaultValue as Any?) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is String -> prefs.getString(key, default)
            is Set<*> -> prefs.getStringSet(key, default as Set<String>)?.toSet()
            null -> prefs.all[key]
            else -> throw IllegalArgumentException("Unsupported preference type for $key: ${default::class.java.name}")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(value: T) {
        val editor = preferences().edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, (value as Set<String>).toSet())
            else -> throw IllegalArgumentException("Unsupported preference type for $key: ${(value as Any)::class.java.name}")
        }
        editor.apply()
    }
}
