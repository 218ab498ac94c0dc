/*
 * Stores each hit as one timestamp row with the app context plus one values row for each
 * parameter, all keyed by the timestamp in milliseconds, through the database's cached-hit DAO.
 * getHits reads the batch size from the config provider on each call, so a changed size applies to
 * the next read.
 */
package com.taltedex.perseus

import com.taltedex.perseus.db.DatabaseEventInfo
import com.taltedex.perseus.db.HitEvent
import com.taltedex.perseus.db.HitEventTimestamp
import com.taltedex.perseus.db.HitEventValues
import com.taltedex.perseus.db.TrackingDatabase

/** The hits saved on the device and not sent yet. */
interface PerseusHitsLocalDataStore {
    fun saveHit(timestamp: HitEventTimestamp, values: List<HitEventValues>)
    /** The oldest hits first, at most the configured batch size. */
    fun getHits(): List<HitEvent>
    fun deleteHits(hits: List<HitEvent>)
    fun deleteHitsOlderThan(timestampMillis: Long)
    fun loggingInformation(): DatabaseEventInfo
}

class PerseusHitsLocalDataStoreImpl(
    private val trackingDatabase: TrackingDatabase,
    private val configProvider: PerseusConfigProvider,
) : PerseusHitsLocalDataStore {

    private val dao get() = trackingDatabase.cachedHitEventsDao()

    override fun saveHit(timestamp: HitEventTimestamp, values: List<HitEventValues>) {
        // The transaction keeps the timestamp row and its values rows together.
        trackingDatabase.runInTransaction {
            var key = timestamp.timestamp
            // While the insert returns -1, the key moves up one millisecond, for example from 1000
            // to 1001, and the values are then written under the key that was accepted. This keeps
            // two hits from the same millisecond apart.
            while (dao.insertEventTimestamp(timestamp.copy(timestamp = key)) == -1L) key++
            dao.insertEventValues(values.map { it.copy(timestamp = key) })
        }
    }

    override fun getHits(): List<HitEvent> = dao.getHitEvents(configProvider.batchSize)

    override fun deleteHits(hits: List<HitEvent>) {
        // Removes the values and the timestamp rows of these hits; a hit without a timestamp row
        // gives only its values.
        dao.deleteEvents(hits.flatMap { it.eventValues }, hits.mapNotNull { it.eventTimestamp })
    }

    override fun deleteHitsOlderThan(timestampMillis: Long) = dao.deleteHitEventsOlderThan(timestampMillis)

    override fun loggingInformation(): DatabaseEventInfo = dao.loggingInformation()
}
