/*
 * Turns per-activity lifecycle callbacks into app-wide events by counting started and resumed
 * activities. The first start or resume after a zero count raises foreground or resumed, and a
 * count falling back to zero raises paused or background. Two flags start true and record whether
 * the matching event has fired, so each transition is reported once.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ForegroundTracker(
    private val callback: ForegroundCallback,
) : Application.ActivityLifecycleCallbacks {
    private val resumedCount = AtomicInteger(0)
    private val startedCount = AtomicInteger(0)

    // Track whether foreground/background event has already been fired
    private val isPaused = AtomicBoolean(true)
    private val isStopped = AtomicBoolean(true)

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = Unit

    override fun onActivityResumed(activity: Activity) {
        val count = resumedCount.incrementAndGet()
        // getAndSet reads and clears the flag in one step, so only one caller sees true: count 0→1
        // with the flag true fires, and the flag is then false.
        if (count == 1 && isPaused.getAndSet(false)) {
            callback.onAppResumed()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val count = startedCount.incrementAndGet()
        if (count == 1 && isStopped.getAndSet(false)) {
            callback.onAppForeground()
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityPaused(activity: Activity) {
        val count = resumedCount.decrementAndGet()
        // Fires only if the app was marked resumed, and marks it paused in the same step.
        if (count == 0 && !isPaused.getAndSet(true)) {
            callback.onAppPaused()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val count = startedCount.decrementAndGet()
        // isStopped is not read here; the trigger is a zero started count while already paused, so
        // the pause that brings the resumed count to zero must come first.
        if (count == 0 && isPaused.get()) {
            callback.onAppBackground()
            // Mark as stopped so we don't trigger again until started again
            isStopped.set(true)
        }
    }

    interface ForegroundCallback {
        fun onAppForeground()

        fun onAppBackground()

        fun onAppResumed()

        fun onAppPaused()
    }
}
