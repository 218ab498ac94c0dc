/*
 * Reads and writes primitive values in named private SharedPreferences files, through whatever
 * context AppContextProvider currently returns.
 */
package app.util4

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.context.AppContextProvider

object PreferenceStore {
    fun getFloat(key: String, defaultValue: Float, spFilename: String): Float {
        // If there is no context, the getters return the default and putBoolean does nothing.
        return AppContextProvider.tryContext()?.let {
            it.getSharedPreferences(spFilename)?.getFloat(key, defaultValue)
        } ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long, spFilename: String): Long {
        return AppContextProvider.tryContext()?.let {
            it.getSharedPreferences(spFilename)?.getLong(key, defaultValue)
        } ?: defaultValue
    }

    fun getBoolean(key: String, defaultValue: Boolean, spFilename: String): Boolean {
        return AppContextProvider.tryContext()?.let {
            it.getSharedPreferences(spFilename)?.getBoolean(key, defaultValue)
        } ?: defaultValue
    }

    fun putBoolean(key: String, value: Boolean, spFilename: String) {
        AppContextProvider.tryContext()?.let {
            // The edit block saves the change with apply rather than commit, so the write finishes
            // asynchronously.
            it.getSharedPreferences(spFilename)?.edit {
                putBoolean(key, value)
            }
        }
    }
}

/** The private preference file [name] of this context. */
private fun Context.getSharedPreferences(name: String): SharedPreferences? =
    getSharedPreferences(name, Context.MODE_PRIVATE)
