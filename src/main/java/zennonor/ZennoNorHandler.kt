/*
 * Listens to SDK events and forwards session start and session end to an optional delegate. It
 * ignores all other events and does nothing when the delegate is null. start subscribes only while
 * no subscription is held.
 */
package zennonor

import app.analytics2.EventSubscriptions
import app.analytics2.StateKey
import app.analytics2.StateKey.SessionState
import app.rx.Disposable

internal class ZennoNorHandler(
    private val delegate: ScreenRecorderConfig?,
) : ZennoNorStarter {
    private var subscription: Disposable? = null

    override fun start() {
        // An existing subscription ends start early, so repeated calls keep a single listener.
        subscription?.let {
            return
        }
        subscribe()
    }

    private fun subscribe() {
        subscription = EventSubscriptions.subscribe(::onSdkEvent)
    }

    private fun onSdkEvent(sdkCoreEvent: StateKey) {
        when (sdkCoreEvent) {
            is SessionState -> {
                routeSdkEvent(sdkCoreEvent)
            }
            else -> Unit
        }
    }

    private fun routeSdkEvent(event: SessionState) {
        when (event) {
            SessionState.SessionStart -> delegate?.onSessionStart()
            SessionState.SessionEnd -> delegate?.onSessionEnd()
            else -> Unit
        }
    }
}
