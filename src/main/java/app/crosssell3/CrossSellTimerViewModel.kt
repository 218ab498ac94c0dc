/*
 * Runs a one-second countdown toward an expiry time given in epoch seconds and publishes each step
 * as a QcCrossSellTimerState through LiveData. startTimer first cancels any earlier countdown. It
 * then either publishes a finished state at once or starts an inner ProgressCountDownTimer whose
 * callbacks write to the shared mutableState. Because setValue is used, startTimer and the timer
 * callbacks must run on the main thread.
 */
package app.crosssell3

import androidx.lifecycle.MutableLiveData
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import java.util.Locale
import kotlin.math.max

class CrossSellTimerViewModel {
    private val mutableState = MutableLiveData<QcCrossSellTimerState>()
    val state: LiveData<QcCrossSellTimerState> = mutableState
    private var countDownTimer: CountDownTimer? = null

    fun startTimer(expiryTimestamp: Long, totalDurationSeconds: Float) {
        // Cancelling first means repeated calls never leave two timers writing the same state.
        stopTimer()
        // A zero expiry or zero duration counts as already finished, which also keeps the progress
        // formula from dividing by a zero total.
        if (expiryTimestamp == 0L || totalDurationSeconds == 0F) {
            mutableState.setValue(
                QcCrossSellTimerState(
                    timerProgress = 0,
                    timeRemaining = "00:00",
                    timerFinished = true,
                    timeRemainingInSeconds = 0
                )
            )
        } else {
            // This is in seconds, like expiryTimestamp, because remainingMillis subtracts the two
            // before scaling to milliseconds.
            val currentTimestamp = System.currentTimeMillis() / 1000
            val millisUntilFinished = remainingMillis(currentTimestamp, expiryTimestamp)
            countDownTimer = ProgressCountDownTimer(totalDurationSeconds, millisUntilFinished).start()
        }

    }

    /** Cancels a running countdown; the state keeps its last value. */
    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun formatTime(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Example: 125 gives "02:05". Minutes are not capped, so 3600 gives "60:00".
        return java.lang.String.format(Locale.ENGLISH, "%02d:%02d", minutes, remainingSeconds)
    }

    fun remainingMillis(currentTimeStamp: Long, expirationTimestamp: Long): Long {
        // Example: expiry 1_000_090 and now 1_000_030 give 60_000 ms; an expiry already past
        // clamps to 0, so the timer finishes at once.
        return max(0, (expirationTimestamp - currentTimeStamp) * 1000)
    }

    /**
     * Inner so its callbacks can reach mutableState and formatTime of the enclosing instance.
     */
    inner class ProgressCountDownTimer(
        private val totalDurationSeconds: Float,
        count: Long
    ) : CountDownTimer(count, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59_999 ms shows as 59 seconds.
            val remainingSeconds = millisUntilFinished / 1000
            // This is the remaining share as a percentage. Example: total 60 and remaining 45 give
            // 100 - 25 = 75. A remaining time above the total gives more than 100.
            val progress =
                100 - (((totalDurationSeconds - remainingSeconds) / totalDurationSeconds) * 100).toInt()

            mutableState.setValue(
                QcCrossSellTimerState(
                    timerProgress = progress,
                    timeRemaining = formatTime(remainingSeconds),
                    timerFinished = false,
                    timeRemainingInSeconds = remainingSeconds.toInt()
                )
            )
        }

        override fun onFinish() {
            mutableState.setValue(
                QcCrossSellTimerState(
                    timerProgress = 0,
                    timeRemaining = "00:00",
                    timerFinished = true,
                    timeRemainingInSeconds = 0
                )
            )
        }
    }
}
