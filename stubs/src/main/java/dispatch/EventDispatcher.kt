// Stand-in for the chat event SDK's dispatch.EventDispatcher (not served by any registry): stamps each event with the app id and send time and hands it to the EventClient.
package dispatch

import android.content.Context
import client.EventClient

interface EventDispatcher {
    fun dispatch(name: String, properties: Map<String, Any?>)
}

class EventDispatcherImpl(private val client: EventClient, private val context: Context) : EventDispatcher {
    override fun dispatch(name: String, properties: Map<String, Any?>) =
        client.send(name, properties + mapOf("app_id" to context.packageName, "timestamp" to System.currentTimeMillis()))
}
