/*
 * Ties screen visibility to the page listener from LaunchTrackers. Showing registers that listener
 * in ListenerRegistry only when APM tracking and session tracking are both on. Hiding calls the
 * listener's onHide and unregisters it, and dismissing hides first and then flushes the event
 * sink.
 */
package app.callback

import app.events.EventSink
import app.providers2.LaunchTrackers
import app.settings.store.SettingsStore

class ApmFragmentTracker : ScreenCallbacks {
    private fun getApmConfigurationProvider2(): SettingsStore {
        return LaunchTrackers.getApmConfigurationProvider()
    }

    private val eventSink: EventSink?
        get() = LaunchTrackers.getEventSink()

    private val lifecycleListener: PageCallbacks
        get() = LaunchTrackers.getFragmentLifecycleEventListener()


    override fun onShow() {
        if (isApmEnabled) {
            ListenerRegistry.addListener(lifecycleListener)
        }
    }

    override fun onHide() {
        // The listener's onHide runs before it is removed. Removing a listener that was never
        // added does nothing.
        lifecycleListener.onHide()
        ListenerRegistry.removeListener(lifecycleListener)
    }

    override fun onDismiss() {
        this.onHide()

        val eventSink = this.eventSink
        eventSink?.flush()
    }

    /**
     * This is true only when both settings are enabled, and each read asks LaunchTrackers for the
     * store twice.
     */
    val isApmEnabled: Boolean
        get() = getApmConfigurationProvider2().isTrackingEnabled() && getApmConfigurationProvider2()
            .isSessionTrackingEnabled()
}
