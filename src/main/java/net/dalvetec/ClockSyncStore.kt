/*
 * Persists SNTP sync results in a TimeStorage and rebuilds them on request. save writes the three
 * values and clear wipes them, both while holding this store's lock; get reads the values back and
 * pairs them with deviceClock.
 */
package net.dalvetec

import time.kronos.ClockSource
import time.kronos.TimeStorage

internal class ClockSyncStore (
    private val syncResponseCache: TimeStorage,
    private val deviceClock: ClockSource
) : SyncResponseStore {

    override fun save(response: SntpClient.SyncResponse) = synchronized(this) {
        syncResponseCache.setPosixTimeMs(response.posixTimeMs)
        syncResponseCache.setOffsetMs(response.offsetMs)
        syncResponseCache.setSyncTimeMs(response.syncTimeMs)
    }

    override fun clear() = synchronized(this) {
        syncResponseCache.clear()
    }

    override fun get(): SntpClient.SyncResponse? {
        val cachedSystemTime = syncResponseCache.getCurrentTime()
        val cachedOffset = syncResponseCache.getOffsetMs()
        val cachedSyncTime = syncResponseCache.getSyncTimeMs()
        // An offset of exactly 0L is treated as nothing stored, so get returns null.
        return if (cachedOffset == 0L) {
            null
        } else {
            SntpClient.SyncResponse(
                    cachedSystemTime, cachedOffset, cachedSyncTime, deviceClock)
        }
    }
}
