/*
 * Room access to cached hit events, kept as timestamp rows in tracking_perseus_events and value
 * rows in HitEventValues matched by timestamp. Its open transactional methods pair a change or
 * read on both tables, and getHitEvents hands out the oldest events first.
 */
package com.taltedex.perseus.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class CachedHitEventsDao {
    /**
     * Both deletes share one transaction, so if either fails, neither table is changed.
     */
    @Transaction
    open fun deleteEvents(
        hitEvents: List<HitEventValues>,
        hitEventTimestamp: List<HitEventTimestamp>
    ) {
        deleteHitEvents(hitEvents)
        deleteHitEventTimestamps(hitEventTimestamp)
    }

    @Transaction
    open fun deleteHitEventsOlderThan(timestamp: Long) {
        deleteEventsOlderThan(timestamp)
        deleteTimestampsOlderThan(timestamp)
    }

    /**
     * The oldest timestamp and the count are read in one transaction, so they describe the same
     * table state.
     */
    @Transaction
    open fun loggingInformation(): DatabaseEventInfo {
        val timestamp = oldestEventTimestamp()
        val backlogSize = sizeOfBacklog()
        return DatabaseEventInfo(timestamp, backlogSize)
    }

    /**
     * LIMIT counts timestamp rows; each one comes back with all of its value rows.
     */
    @Transaction
    @Query("SELECT * FROM tracking_perseus_events ORDER BY timestamp LIMIT :batchSize")
    abstract fun getHitEvents(batchSize: Int): List<HitEvent>

    @Query("SELECT COUNT(timestamp) FROM tracking_perseus_events")
    abstract fun sizeOfBacklog(): Int

    /**
     * Yields 0 when the table is empty.
     */
    @Query("SELECT COALESCE(MIN(timestamp), 0) FROM tracking_perseus_events")
    abstract fun oldestEventTimestamp(): Long

    /** -1 when a row with this timestamp is stored already, else the new row's id. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertEventTimestamp(values: HitEventTimestamp): Long

    @Insert
    abstract fun insertEventValues(values: List<HitEventValues>)

    @Delete
    abstract fun deleteHitEvents(hitEvents: List<HitEventValues>)

    @Delete
    abstract fun deleteHitEventTimestamps(timestamps: List<HitEventTimestamp>)

    @Query("DELETE FROM HitEventValues WHERE timestamp < :timestamp")
    abstract fun deleteEventsOlderThan(timestamp: Long)

    @Query("DELETE FROM tracking_perseus_events WHERE timestamp < :timestamp")
    abstract fun deleteTimestampsOlderThan(timestamp: Long)
}
