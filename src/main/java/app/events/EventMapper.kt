package app.events

/**
 * Transforms an event before it is written; returning null drops the event.
 */
interface EventMapper<T : Any> {
    fun map(event: T): T?
}
