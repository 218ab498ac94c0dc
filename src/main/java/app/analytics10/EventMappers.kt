/*
 * Maps stored event rows to display events, formatting dlc as a local date-time string and
 * resolving the origin code.
 */
package app.analytics10

import java.text.DateFormat
import java.util.Calendar

/**
 * A null name becomes an empty string, and an unknown origin code throws from fromCode.
 */
fun EventEntity.toEvent(): Event {
    return Event(
        id = id,
        dlcAsLong = dlc,
        dlcAsString = dlc.formatTimestamp(),
        name = name ?: "",
        origin = EventOrigin.fromCode(origin),
        json = json
    )
}

fun Long.formatTimestamp(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Uses the device's default locale and style, so the output differs between devices.
    val dateFormat = DateFormat.getDateTimeInstance()
    return dateFormat.format(calendar.time)
}
