/*
 * Binds the event key to placeholders 1 and 2 and its count, as text, to 3, then returns the row
 * id from executeInsert.
 */
package app.db.statements

import android.database.sqlite.SQLiteStatement
import sdk.events.SdkEvent

internal class InsertStatementBinder(private val event: SdkEvent) : (SQLiteStatement) -> Long {
    override fun invoke(statement: SQLiteStatement): Long = with(statement) {
        bindString(1, event.key)
        bindString(2, event.key)
        bindString(3, event.count.toString())
        executeInsert()
    }
}
