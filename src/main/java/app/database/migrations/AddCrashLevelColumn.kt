/*
 * Adds a nullable integer level column to crashes_table. It then sets level 2 on rows whose
 * handled value is 1; all other rows keep null.
 */
package app.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.sqlite.SqliteColumnChecker

class AddCrashLevelColumn : Migration {
    override fun migrate(db: SQLiteDatabase) {
        // Returning early also skips the backfill, so a repeat run cannot overwrite levels set
        // later.
        if (SqliteColumnChecker.hasColumn(db, "crashes_table", "level")) return
        db.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL")
        ContentValues().apply {
            put("level", 2)
            db.update(
                "crashes_table",
                this,
                "handled = ?",
                arrayOf("1")
            )
        }
    }
}
