// Stand-in for the chat event SDK's client.EventClient / EventClientConfig (not served by any registry): keeps events in memory and sends nothing.
package client

class EventClientConfig private constructor(val maxBufferedEvents: Int) {
    companion object {
        fun create(maxBufferedEvents: Int = 1000): EventClientConfig = EventClientConfig(maxBufferedEvents)
    }
}

class EventClient private constructor(val config: EventClientConfig) {
    private val buffer = ArrayDeque<Pair<String, Map<String, Any?>>>()

    /** Events received so far, oldest first; the oldest is dropped once the buffer is full. */
    val events: List<Pair<String, Map<String, Any?>>> get() = synchronized(buffer) { buffer.toList() }

    fun send(name: String, properties: Map<String, Any?>) = synchronized(buffer) {
        if (buffer.size >= config.maxBufferedEvents) buffer.removeFirst()
        buffer.addLast(name to properties)
    }

    companion object {
        fun create(config: EventClientConfig): EventClient = EventClient(config)
    }
}
