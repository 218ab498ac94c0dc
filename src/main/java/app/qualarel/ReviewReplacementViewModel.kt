/*
 * ViewModel that passes calls on to a timer and a tracker. It starts a countdown on the timer and
 * reports accept or reject events with the seconds left. The tracking calls read the timer's
 * latest state and report 0 when the timer has no state yet.
 */
package app.qualarel

import androidx.lifecycle.ViewModel
import checkout.replacement.JalveRaInfo
import bravador.QcTimerViewModel
import replacement.tracking.ReplacementTracker

class ReviewReplacementViewModel(
    val timer: QcTimerViewModel,
    private val tracker: ReplacementTracker
) : ViewModel() {

    fun trackReplacementInfo(jalveRaInfo: JalveRaInfo) {
        tracker.setInfo(jalveRaInfo)
    }

    fun startTimer(totalMillis: Long, stepMillis: Long,
                   timing: JalveRaInfo.Meta.Timing) {
        timer.startCountdown(totalMillis, stepMillis, timing)
    }

    private fun getRemainingSeconds(): Int {
        return timer.timerStateLiveData.value?.timeRemainingInSeconds ?: 0
    }

    fun trackAccepted() {
        tracker.trackItemClicked(getRemainingSeconds())
    }

    fun trackRejected() {
        tracker.trackOutOfStockShown(getRemainingSeconds())
    }
}
