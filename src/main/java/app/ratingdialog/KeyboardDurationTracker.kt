/*
 * Adds up how long the on-screen keyboard stays visible, in microseconds, from show/hide callbacks
 * sent by a KeyboardInsetsListener that start creates through the provider. Each hide adds the
 * time since the last show. reset detaches the listener and zeroes the total, so durationMicros
 * must be read before reset.
 */
package app.ratingdialog

import android.app.Activity
import java.lang.ref.WeakReference

internal class KeyboardDurationTracker(
    private val keyboardEventListenerProvider: KeyboardListenerProvider
) : KeyboardDurationDetector, KeyboardCallback {
    private var activityRef: WeakReference<KeyboardInsetsListener>? = null
    var keyboardShownMicros: Long? = null
    private var accumulatedDurationMicros: Long = 0

    override fun start(activity: Activity) {
        // A new listener is made only when none exists or the old one was collected, so repeated
        // starts do not stack listeners.
        if (activityRef?.get() == null) {
            activityRef = WeakReference(keyboardEventListenerProvider.createKeyboardListener(activity, this))
        }
    }

    override fun reset() {
        activityRef?.get()?.detachListener()
        activityRef = null
        keyboardShownMicros = null
        accumulatedDurationMicros = 0
    }

    override val durationMicros: Long?
        get() {
            // A total of zero is reported as null, meaning no completed show/hide pair was seen.
            return if (accumulatedDurationMicros > 0) accumulatedDurationMicros else null
        }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean, eventTimestampMicroseconds: Long) {
        if (isVisible) {
            keyboardShownMicros = eventTimestampMicroseconds
        } else {
            accumulateDuration(eventTimestampMicroseconds)
        }
    }

    private fun accumulateDuration(eventTimestampMicroseconds: Long) {
        val shownAt = keyboardShownMicros
        // A hide with no recorded show is ignored. Example: shown at 1_000_000 and hidden at
        // 1_400_000 adds 400_000, and clearing the start stops a later hide from counting that
        // span again.
        if (shownAt != null && shownAt > 0) {
            val wouldCrossActivity = eventTimestampMicroseconds - shownAt
            accumulatedDurationMicros += wouldCrossActivity
            keyboardShownMicros = null
        }
    }
}
