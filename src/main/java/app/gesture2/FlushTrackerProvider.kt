/*
 * A lazy initializer whose Menu2 action runs a session flush on a background thread. The flush
 * goes to the core session first, and the stitched-session event is posted after it.
 */
package app.gesture2

import app.executor.ThreadUtils
import core.CoreSession
import events.SessionEventBus
import session2.StitchedSessionState

internal object FlushTrackerProvider : Function0<Menu2> {
    override fun invoke(): Menu2 {
        return Menu2 { flush() }
    }

    private fun flush() {
        ThreadUtils.runOnBackground { flushNow() }
    }

    private fun flushNow() {
        CoreSession.getInstance().flush()
        SessionEventBus.post(StitchedSessionState())
    }
}
