package com.taltedex.perseus.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema migration from version 1 to 2: adds the sessionOffset column to the events table.
 */
internal class AddHitNumberToHitEventMigration : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a non-null default to add a NOT NULL column; existing rows get 0.
        database.execSQL(
            "ALTER TABLE tracking_perseus_events ADD COLUMN sessionOffset INTEGER NOT NULL DEFAULT 0"
        )
    }
}
