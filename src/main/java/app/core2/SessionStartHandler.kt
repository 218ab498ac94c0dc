/*
 * When a session enters START, this clears the held items, runs a new event sink, clears tracked
 * events, and then resets and restarts the current session state.
 */
package app.core2

import app.events3.EventTracker
import com.instabug.library.model.session.a_2
import diagnostics.DiagnosticsProvider
import events.SessionEvents
import items.ItemsHolder
import sessions.SessionStates

object SessionStartHandler {
    private val store: EventTracker = SessionEvents.tracker()

    @JvmStatic
    fun handleSessionState(state: a_2) {
        if (state == a_2.START) {
            handler.clear()
            adapter.execute()
            store.clearEvents()
            val sessionState1 = sessionState
            if (sessionState1 != null) {
                sessionState1.reset()
            }
            // Because sessionState is a getter, it is read again here, so start() may run on a
            // different or null state than reset() did.
            val sessionState2 = sessionState
            if (sessionState2 != null) {
                sessionState2.start()
            }
        }
    }

    private val adapter get() = DiagnosticsProvider.createEventSink()
    private val sessionState get() = SessionStates.current()
    private val handler get() = ItemsHolder.items()
}
