/*
 * Turns each row of a database cursor into an SdkEvent built from its key and count columns. It
 * closes the cursor afterwards and returns null, not an empty list, when there are no rows.
 */
package app.analytics5

import android.database.Cursor
import eventstore.EventColumns
import sdk.events.SdkEvent

class EventCursorReader {

    fun readEvents(cursor: Cursor?): List<SdkEvent>? {
        // A null cursor yields null. use closes the cursor even when a column lookup throws.
        return cursor?.use {
            buildList {
                while (it.moveToNext()) {
                    val event = parseEventRow(it) ?: continue
                    add(event)
                }
            }.takeIf { events -> events.isNotEmpty() }
        }
    }

    private fun parseEventRow(cursor: Cursor?): SdkEvent? {
        if (cursor == null) {
            return null
        }

        val key = cursor.getString(cursor.getColumnIndexOrThrow(EventColumns.COLUMN_KEY.first))
        val count = cursor.getInt(cursor.getColumnIndexOrThrow(EventColumns.COLUMN_COUNT.first))

        return SdkEvent(key, count)
    }
}
