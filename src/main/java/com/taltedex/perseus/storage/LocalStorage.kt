package com.taltedex.perseus.storage

import android.content.Context
import android.content.SharedPreferences

/** Values the SDK keeps across launches (client id, session id and its last use). */
interface LocalStorage {
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
}

/** [LocalStorage] over the shared preferences file [name]. */
class LocalStorageImpl(context: Context, name: String) : LocalStorage {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
