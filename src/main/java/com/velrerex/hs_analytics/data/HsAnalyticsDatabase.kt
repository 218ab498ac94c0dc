/*
 * Room database for analytics records. It is built either in memory or in a named file, and it
 * exposes a single DAO.
 */
package com.velrerex.hs_analytics.data

import app.analytics10.EventQuery
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class HsAnalyticsDatabase : RoomDatabase() {
    companion object {
        fun create(context: Context, useInMemory: Boolean): HsAnalyticsDatabase {
            val builder = if (useInMemory) {
                Room.inMemoryDatabaseBuilder(context, HsAnalyticsDatabase::class.java)
            } else {
                Room.databaseBuilder(context, HsAnalyticsDatabase::class.java, "HsAnalyticsDatabase.db")
            }.fallbackToDestructiveMigration()

            return builder.build()
        }
    }

    abstract fun analyticsDao(): EventQuery
}
