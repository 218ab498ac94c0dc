/*
 * Keeps the install's client id, the session id, the session start and the last-activity time as
 * key/value pairs, with an in-memory cache in front of persistent LocalStorage. Each write goes to
 * both stores, cache first. Each read tries the cache and, on a miss, loads from storage and fills
 * the cache, so later reads skip storage. now() reads the time from a Clock taken from the
 * injected provider.
 */
package com.taltedex.perseus

import com.taltedex.perseus.storage.LocalStorage
import com.taltedex.perseus.storage.MemoryCache
import java.time.Clock
import javax.inject.Provider

/** The ids of this install and of the current session, and when the session was last used. */
interface PerseusUserLocalDataStore {
    /**
     * Null while no client id has been saved.
     */
    fun getClientId(): String?
    fun saveClientId(clientId: String)
    fun getSessionId(): String?
    fun saveSessionId(sessionId: String)
    /**
     * 0 when no start time has been saved, because readLong falls back to 0L; the same holds for
     * getLastActivity.
     */
    fun getSessionStart(): Long
    fun saveSessionStart(timeMillis: Long)
    fun getLastActivity(): Long
    fun saveLastActivity(timeMillis: Long)
    fun now(): Long
}

/** Reads go to the memory cache first and fall back to the stored values. */
class PerseusUserLocalDataStoreImpl(
    private val memoryCache: MemoryCache,
    private val localStorage: LocalStorage,
    private val clockProvider: Provider<Clock>,
) : PerseusUserLocalDataStore {

    override fun getClientId(): String? = readString(CLIENT_ID_KEY)
    override fun saveClientId(clientId: String) = writeString(CLIENT_ID_KEY, clientId)
    override fun getSessionId(): String? = readString(SESSION_ID_KEY)
    override fun saveSessionId(sessionId: String) = writeString(SESSION_ID_KEY, sessionId)
    override fun getSessionStart(): Long = readLong(SESSION_START_KEY)
    override fun saveSessionStart(timeMillis: Long) = writeLong(SESSION_START_KEY, timeMillis)
    override fun getLastActivity(): Long = readLong(LAST_ACTIVITY_KEY)
    override fun saveLastActivity(timeMillis: Long) = writeLong(LAST_ACTIVITY_KEY, timeMillis)
    /**
     * The Clock is asked for on every call, so the provider decides whether one Clock is reused.
     */
    override fun now(): Long = currentTimeMillis(clockProvider.get())

    /**
     * A cached value of another type counts as a miss (as? String). A value missing from storage
     * comes back as null and is not cached, so the next read asks storage again.
     */
    private fun readString(key: String): String? =
        memoryCache.get(key) as? String ?: localStorage.getString(key)?.also { memoryCache.put(key, it) }

    private fun writeString(key: String, value: String) {
        memoryCache.put(key, value)
        localStorage.putString(key, value)
    }

    /**
     * Unlike readString, a value missing from storage reads as 0L and that 0 is cached, so later
     * reads return 0 from the cache without asking storage until a write replaces it.
     */
    private fun readLong(key: String): Long =
        memoryCache.get(key) as? Long ?: localStorage.getLong(key, 0L).also { memoryCache.put(key, it) }

    private fun writeLong(key: String, value: Long) {
        memoryCache.put(key, value)
        localStorage.putLong(key, value)
    }

    private companion object {
        const val CLIENT_ID_KEY = "client_id"
        const val SESSION_ID_KEY = "session_id"
        const val SESSION_START_KEY = "session_start"
        /**
         * The last-activity time lives under the key session_timestamp; renaming the key would
         * lose the time saved on existing installs.
         */
        const val LAST_ACTIVITY_KEY = "session_timestamp"
    }
}
