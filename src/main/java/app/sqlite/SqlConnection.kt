package app.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * One use of the SDK database handed out by [SqlDatabase.openDatabase]. Statements take their values
 * as selection arguments; [close] hands the use back, and the database closes with its last use.
 */
class SqlConnection internal constructor(
    private val owner: SqlDatabase,
    private val database: SQLiteDatabase,
) {
    private var closed = false

    fun query(
        table: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
    ): Cursor? = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy)

    fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long =
        database.insert(table, nullColumnHack, values)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        database.update(table, values, whereClause, whereArgs)

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        database.delete(table, whereClause, whereArgs)

    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()

    @Synchronized
    fun close() {
        if (closed) return
        closed = true
        owner.release()
    }
}
