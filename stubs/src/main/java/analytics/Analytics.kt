// Stand-in for the chat event SDK's analytics.Analytics / AnalyticsImpl (not served by any registry): passes each tracked event to the EventDispatcher.
package analytics

import dispatch.EventDispatcher

class ChatEvent(val name: String, val properties: Map<String, Any?> = emptyMap())

interface Analytics {
    fun track(event: ChatEvent)
}

class AnalyticsImpl(private val dispatcher: EventDispatcher) : Analytics {
    override fun track(event: ChatEvent) = dispatcher.dispatch(event.name, event.properties)
}
