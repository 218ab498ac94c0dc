/*
 * Room database that lives only in memory; getInstance builds a new database on every call, so
 * separate calls share no data, and it is built from the application context rather than the
 * passed one.
 */
package com.velrerex.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.basket.AppConfigDao

abstract class InMemoryAppDatabase : RoomDatabase() {

    abstract fun dao(): AppConfigDao

    companion object {
        fun getInstance(context: Context): InMemoryAppDatabase {
            val appContext = context.applicationContext
            return Room
                .inMemoryDatabaseBuilder(appContext, InMemoryAppDatabase::class.java)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
