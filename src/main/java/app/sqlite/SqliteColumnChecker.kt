package app.sqlite

import android.database.sqlite.SQLiteDatabase

object SqliteColumnChecker {

    /** Whether [table] in [db] has a column named exactly [column]; see the extension form. */
    @JvmStatic
    fun hasColumn(db: SQLiteDatabase, table: String, column: String): Boolean = db.hasColumn(table, column)

    @JvmName("hasColumnOn")
    fun SQLiteDatabase.hasColumn(table: String, column: String): Boolean {
        return try {
            // Single quotes are doubled so the name stays inside the quoted literal.
            val cursor = rawQuery(String.format("PRAGMA table_info('%s')", table.replace("'", "''")), null)
                ?: return false
            cursor.use {
                // If the table does not exist, the cursor can be empty.
                if (!it.moveToFirst()) return false

                do {
                    val name = it.getString(it.getColumnIndexOrThrow("name"))
                    // String equality is case-sensitive, so a name differing only in letter case
                    // does not match.
                    if (name == column) return true
                } while (it.moveToNext())

                false
            }
        } catch (e: Throwable) {
            // Any failure counts as the column being absent.
            false
        }
    }
}
