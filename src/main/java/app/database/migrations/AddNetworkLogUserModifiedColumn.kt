/*
 * Adds a user_modified column to network_logs that defaults to 0, and skips the change when the
 * column already exists.
 */
package app.database.migrations

import android.database.sqlite.SQLiteDatabase
import app.sqlite.SqliteColumnChecker

class AddNetworkLogUserModifiedColumn : Migration {
    override fun migrate(db: SQLiteDatabase) {
        if (SqliteColumnChecker.hasColumn(db, "network_logs", "user_modified"))
            return
        db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0")
    }
}
