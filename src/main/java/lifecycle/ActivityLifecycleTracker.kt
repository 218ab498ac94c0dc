/*
 * Forwards activity lifecycle events from LifecycleEventBus to the LifecycleListener, mapping six
 * event kinds to their callbacks and ignoring any other kind. start and stop share one
 * subscription under a lock on the instance, and stop clears it so a later start subscribes again.
 */
package lifecycle

import app.gesture2.ActivityLifeCycleEvent
import app.rx.Disposable

internal class ActivityLifecycleTracker(private val eventsHandler: LifecycleListener) :
    LifecycleTracker {

    private var subscription: Disposable? = null

    private fun handleEvent(eventType: ActivityLifeCycleEvent) {
        when (eventType) {
            ActivityLifeCycleEvent.STARTED -> eventsHandler.onStarted()
            ActivityLifeCycleEvent.CREATED -> eventsHandler.onCreated()
            ActivityLifeCycleEvent.RESUMED -> eventsHandler.onResumed()
            ActivityLifeCycleEvent.PAUSED -> eventsHandler.onPaused()
            ActivityLifeCycleEvent.STOPPED -> eventsHandler.onStopped()
            ActivityLifeCycleEvent.DESTROYED -> eventsHandler.onDestroyed()

            // ignore
            else -> Unit
        }
    }

    override fun start() =
        synchronized(this) {
            // The elvis keeps an existing subscription, so calling start twice without stop does
            // not subscribe twice.
            subscription = subscription ?: LifecycleEventBus.subscribe(::handleEvent)
        }

    override fun stop() =
        synchronized(this) {
            subscription?.dispose()
            subscription = null
        }
}
