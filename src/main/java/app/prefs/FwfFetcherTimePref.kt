/*
 * Stores one long timestamp under a single key. The FwfFetcherTimeStore methods delegate to the
 * public stored-timestamp methods, which do the actual reads and writes.
 */
package app.prefs

import android.content.Context
import app.flags.FwfFetcherTimeStore

class FwfFetcherTimePref(private val context: Context, private val TAG: String) : FwfFetcherTimeStore {
    private val key = "fwf_fetcher"

    override fun setTime(timeStamp: Long) {
        setStoredTimestamp(timeStamp)
    }

    override fun getTime(): Long {
        return getStoredTimestamp()
    }

    fun getStoredTimestamp(): Long {
        // Returns 0 until a time has been stored.
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getLong(key, 0)
    }

    fun setStoredTimestamp(timeStamp: Long) {
        context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putLong(key, timeStamp).apply()
    }
}
