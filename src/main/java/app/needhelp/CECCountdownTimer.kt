/*
 * Counts down once per second and emits the remaining time as "MM:SS". Each string is paired with
 * a flag that is true only on the final emission, at zero or below.
 */
package app.needhelp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class CECCountdownTimer(
    private var timeRemainingSeconds: Duration
) {
    /**
     * The remaining time lives in the instance, so a second collection continues from where the
     * first one stopped. Starting at 2s, it emits ("00:02", false), then ("00:01", false), then
     * ("00:00", true).
     */
    val timerFlow: Flow<Pair<String, Boolean>> = flow {
        while (true) {
            if (timeRemainingSeconds.inWholeSeconds <= 0) {
                emit(formatTime(timeRemainingSeconds) to true)
                return@flow
            }

            emit(formatTime(timeRemainingSeconds) to false)
            timeRemainingSeconds = timeRemainingSeconds.minus(1.seconds)
            delay(1.seconds)
        }
    }

    private fun formatTime(time: Duration): String {
        val minutes = time.inWholeMinutes
        // Keeps the seconds within the current minute: 125s gives 2 minutes and 5 seconds, shown
        // as "02:05".
        val seconds = time.inWholeSeconds - time.inWholeMinutes * 60
        return "%02d:%02d".format(minutes, seconds)
    }
}
