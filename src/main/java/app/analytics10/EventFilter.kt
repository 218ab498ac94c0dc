/*
 * Filter criteria that default to UNDEFINED origin and empty name and payload.
 */
package app.analytics10

data class EventFilter(
    val origin: EventOrigin = EventOrigin.UNDEFINED,
    val name: String = "",
    val payload: String = ""
)
