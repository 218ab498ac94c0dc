package app.ratingdialog

import android.app.Activity

/**
 * Measures how long the soft keyboard stays open while a screen is shown.
 */
internal interface KeyboardDurationDetector {
    /** Starts listening on the activity's window. */
    fun start(activity: Activity)

    /** Stops listening and forgets the measured time. */
    fun reset()

    /** The total open time in microseconds, or null when the keyboard was never shown and hidden. */
    val durationMicros: Long?
}
