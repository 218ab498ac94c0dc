/*
 * Keeps at most one StateStore subscription in a shared field. It calls TooltipEvents.onEnabled
 * whenever an ENABLED visibility state arrives and ignores every other state.
 */
package app.state

import app.events3.TooltipEvents
import disposables.Disposable
import featurestate.VisibilityState
import lifecycle.StateStore

object StoreStateObserver {
    private var subscription: Disposable? = null

    @JvmStatic
    fun subscribe() {
        if (subscription == null) {
            subscription = StateStore.instance.observe { onStateChanged(it) }
        }
    }

    @JvmStatic
    fun unsubscribe() {
        subscription?.dispose()
        // Clearing the field lets a later subscribe register again.
        subscription = null
    }

    fun onStateChanged(state: VisibilityState) {
        when (state) {
            VisibilityState.ENABLED -> {
                TooltipEvents.onEnabled()
            }
            else -> {
            }
        }
    }
}
