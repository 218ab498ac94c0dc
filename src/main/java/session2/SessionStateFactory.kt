/*
 * Builds a SessionRange from a SessionState's start and event times. The event time goes into
 * either the foreground or the background field, depending on whether the app is currently in the
 * background. The field that is not used is set to -1, so readers can tell which state produced
 * the range.
 */
package session2

import app.process.AppBackgroundChecker
import app.process.ProcessForegroundChecker

object SessionStateFactory {
    // A foreground range while the app is in the foreground, otherwise a background range
    fun resolveSessionRange(
        sessionEvent: SessionState,
        backgroundStateProvider: AppBackgroundChecker = ProcessForegroundChecker,
    ) = with(sessionEvent) {
        // The event time becomes the use-time field, and startTime is always copied into
        // timestamp.
        val event = eventTime
        val timestamp = startTime
        when {
            // The checker defaults to ProcessForegroundChecker, and callers may pass another
            // AppBackgroundChecker. For example, with start 1000 and event 5000 in the foreground,
            // the result is SessionRange(1000, 5000, -1).
            !backgroundStateProvider.isAppInBackground -> {
                newForegroundRange(
                    startTimestamp = timestamp,
                    foregroundTimestamp = event,
                )
            }
            else -> {
                // In the background the same inputs give SessionRange(1000, -1, 5000).
                newBackgroundRange(
                    startTimestamp = timestamp,
                    foregroundTimestamp = event,
                )
            }
        }
    }

    private fun newForegroundRange(
        startTimestamp: Long,
        foregroundTimestamp: Long,
    ): SessionRange {
        return SessionRange(
            timestamp = startTimestamp,
            foregroundUseTime = foregroundTimestamp,
            backgroundUseTime = -1
        )
    }

    private fun newBackgroundRange(
        startTimestamp: Long,
        foregroundTimestamp: Long,
    ): SessionRange {
        return SessionRange(
            timestamp = startTimestamp,
            foregroundUseTime = -1,
            backgroundUseTime = foregroundTimestamp,
        )
    }
}
