package com.taltedex.perseus.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema migration from version 2 to 3: adds the global entity id and consent columns to the
 * events table; existing rows keep them null.
 */
internal class AddContextualInformationColumnsMigration : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tracking_perseus_events ADD COLUMN global_entity_id TEXT")
        database.execSQL("ALTER TABLE tracking_perseus_events ADD COLUMN consent TEXT")
    }
}
