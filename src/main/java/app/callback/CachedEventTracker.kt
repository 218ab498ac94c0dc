/*
 * Keeps tracking events by id and tries to deliver them when the page hides. onShow empties the
 * map. onHide calls trySend for each entry and removes only the entries the sink accepted, so
 * failed entries stay until a later onHide retries them or onShow clears them.
 */
package app.callback

import app.events.EventSink
import app.lists.ListUtils
import app.providers2.LaunchTrackers
import app.session.UserSession
import app.tracing.TrackingEvent

class CachedEventTracker : PageCallbacks {
    val items: HashMap<Int, TrackingEvent> = HashMap<Int, TrackingEvent>()

    private val eventSink: EventSink?
        get() = LaunchTrackers.getEventSink()

    override fun onShow() {
        synchronized(this) {
            this.items.clear()
        }
    }

    override fun onHide() {
        val iterator: MutableIterator<MutableMap.MutableEntry<Int, TrackingEvent>> =
            this.items.entries.iterator()
        while (iterator.hasNext()) {
            val id: Int = iterator.next().key
            if (trySend(id)) {
                iterator.remove()
            }
        }
    }

    /**
     * Returns false without sending when there is no session, no session id, no event for the id,
     * an empty payload list or no sink; otherwise it is true only when send returns true.
     */
    fun trySend(id: Int): Boolean {
        val userSession: UserSession? = LaunchTrackers.getSessionProvider().session
        if (userSession == null) {
            return false
        }

        val sessionId: String? = userSession.id
        if (sessionId == null) {
            return false
        }

        val event: TrackingEvent? = this.items.get(id)
        if (event == null) {
            return false
        }

        val payload = event.payload
        val eventsList = ListUtils.toList(payload)
        if (eventsList.isEmpty()) {
            return false
        }


        val eventSink: EventSink? = this.eventSink
        if (eventSink == null) {
            return false
        }

        return eventSink.send(TrackingEvent(event.type, sessionId, eventsList)) == true
    }
}
