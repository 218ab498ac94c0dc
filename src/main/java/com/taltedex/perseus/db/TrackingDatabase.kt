/*
 * Room database over the event timestamp and event value tables; callers reach cached rows through
 * CachedHitEventsDao.
 */
package com.taltedex.perseus.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    version = 3,
    entities = [HitEventTimestamp::class, HitEventValues::class],
    autoMigrations = [],
    exportSchema = false,
)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun cachedHitEventsDao(): CachedHitEventsDao
}
