/*
 * Display form of a stored event, built by toEvent from EventEntity.
 */
package app.analytics10

data class Event(
    val id: Long,
    val dlcAsLong: Long,
    val dlcAsString: String,
    val name: String,
    val origin: EventOrigin,
    val json: String
)
