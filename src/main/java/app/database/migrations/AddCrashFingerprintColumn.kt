/*
 * Adds a nullable fingerprint TEXT column to crashes_table, first checking for the column so that
 * running the migration again does nothing.
 */
package app.database.migrations

import android.database.sqlite.SQLiteDatabase

class AddCrashFingerprintColumn : Migration {
    override fun migrate(db: SQLiteDatabase) {
        if (db.hasFingerprintColumn())
            return
        db.execSQL("ALTER TABLE crashes_table ADD COLUMN fingerprint TEXT DEFAULT NULL;")
    }

    /**
     * The zero-row query only exposes column names. Any failure, such as a missing table, counts
     * as no column, so the ALTER is attempted.
     */
    private fun SQLiteDatabase.hasFingerprintColumn(): Boolean {
        return runCatching {
            rawQuery("SELECT * FROM crashes_table LIMIT 0", emptyArray()).use { cursor ->
                return@use cursor.getColumnIndex(FINGERPRINT) != -1
            }
        }.getOrDefault(defaultValue = false)
    }

    companion object {
        private const val FINGERPRINT = "fingerprint"
    }
}
