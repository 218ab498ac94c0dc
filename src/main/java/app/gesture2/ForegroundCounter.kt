/*
 * Counts started minus stopped activities from lifecycle events. It also remembers when the first
 * start happened, and exposes that time as the id.
 */
package app.gesture2

import app.rx.Disposable
import app.vendor.subject.EventRelay
import lifecycle.ActivityLifecycleEvents

internal class ForegroundCounter(
    private val activityLifeCycleEvents: EventRelay = ActivityLifecycleEvents
) : ActivityCounter, IdProvider {

    /**
     * Goes up on STARTED and down on STOPPED, with no lower bound.
     */
    override var count: Int = 0
    private var startTime: Long? = null

    override val id: Long?
        get() {
            return startTime
        }

    private var job: Disposable? = null

    override fun start() {
        // Guard makes start idempotent, so repeated calls subscribe only once.
        if (job != null) return
        job = activityLifeCycleEvents.subscribe { event ->
            onLifecycleEvent(event)
        }
    }

    private fun onLifecycleEvent(event: LifecycleState) {
        when (event) {
            LifecycleState.STARTED -> {
                count += 1
                // Only the first STARTED sets the time. For example, STARTED at 1000, STOPPED,
                // then STARTED at 5000 leaves count 1 and id 1000.
                setStartTime(System.currentTimeMillis())
            }
            LifecycleState.STOPPED -> {
                count -= 1
            }
            else -> {
                // noop
            }
        }
    }

    /** Keeps the first start time only. */
    fun setStartTime(time: Long?) {
        // Once a time is set, no later call changes it, and passing null does not clear it.
        if (startTime != null) return
        startTime = time
    }
}
