/*
 * Binds the event count, as text, to placeholders 1 and 2 and its key to 3, then returns the
 * number of rows changed.
 */
package app.db.statements

import android.database.sqlite.SQLiteStatement
import sdk.events.SdkEvent

internal class UpdateStatementBinder(private val event: SdkEvent) : (SQLiteStatement) -> Int {
    override fun invoke(statement: SQLiteStatement): Int = with(statement) {
        bindString(1, event.count.toString())
        bindString(2, event.count.toString())
        bindString(3, event.key)
        executeUpdateDelete()
    }
}
