package bravador

import androidx.lifecycle.MutableLiveData
import android.os.CountDownTimer

import androidx.lifecycle.LiveData

import app.flags.RemoteFlags

import checkout.replacement.JalveRaInfo

import featureflags.QcExperiment

import java.util.Locale

import kotlin.math.max

class QcTimerViewModel(
  private val fwfHelper: RemoteFlags
) {
  private val timerState = MutableLiveData<QcTimerState>()
  private var timer: CountDownTimer? = null
  private var warningShown: Boolean = false
  
  val timerStateLiveData: LiveData<QcTimerState> = timerState
  
  /**
   * Formats the remaining time into a readable string with appropriate units.
   *
   * Converts total seconds into minutes and seconds. When minutes are non-zero the provided
   * `minutesUnit` is used; when minutes are zero and seconds are non-zero `secondsUnit` is used;
   * when both are zero no unit is used. A missing unit is treated as an empty string.
   *
   * @param seconds Total number of seconds remaining.
   * @param meta Timing metadata that may provide localized `minutesUnit` and `secondsUnit`. May be null.
   * @return A string in the form "MM:SS units", e.g. "00:05 seconds" or "02:00 minutes".
   */
  fun formatRemaining(seconds: Long, meta: JalveRaInfo.Meta.Timing?): String {
    // For example, 125 seconds gives minutes 2 and secs 5, shown as "02:05" with minutesUnit.
    val minutes = seconds / 60
    val secs = seconds % 60
    // The unit follows the minute count only, so 125 seconds still uses minutesUnit.
    val units = when {
      minutes != 0L -> meta?.minutesUnit ?: ""
      seconds != 0L -> meta?.secondsUnit ?: ""
      else -> ""
    }
    // A fixed locale keeps the digits and pattern the same on every device.
    return String.format(Locale.ENGLISH, "%02d:%02d %s", minutes, secs, units)
  }
  
  /**
   * Determines whether a time-remaining warning should be shown based on the provided threshold and feature flag.
   *
   * @param warningAt The Unix timestamp (seconds) at which the warning threshold begins.
   * @return `true` if the current Unix time is greater than or equal to [warningAt] and the QC_ENABLE_LESS_TIME_REMAINING_ITEM_REPLACEMENTS feature flag is enabled, `false` otherwise.
   */
  fun isWarningDue(warningAt: Long): Boolean {
    // Milliseconds are truncated to whole seconds to match warningAt.
    val currentTimeStamp = System.currentTimeMillis() / 1000
    return currentTimeStamp >= warningAt && fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_LESS_TIME_REMAINING_ITEM_REPLACEMENTS)
  }
  
  fun startCountdown(expirationTimestamp: Long, warningAt: Long, meta: JalveRaInfo.Meta.Timing?) {
    val currentTimeStamp = System.currentTimeMillis() / 1000
    val delayMillis = computeDelayMillis(currentTimeStamp, expirationTimestamp)
    timer?.cancel()
    
    // Ticks every second. A delay of 0 makes CountDownTimer call onFinish straight away without
    // ticking.
    timer = object : CountDownTimer(delayMillis, 1_000L) {
      override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms shows as 4 seconds.
        val secondsRemaining = millisUntilFinished / 1_000
        // The threshold and the flag are re-checked on every tick, so the warning appears once
        // warningAt passes.
        warningShown = isWarningDue(warningAt)
        timerState.setValue(
          QcTimerState(
            timeRemaining = formatRemaining(secondsRemaining, meta),
            timerFinished = false,
            timeRemainingInSeconds = secondsRemaining.toInt(),
            displayWarning = warningShown
          )
        )
      }
      
      // Finishing always clears the warning and shows "00:00" with no unit, unlike
      // formatRemaining.
      override fun onFinish() {
        warningShown = false
        timerState.setValue(
          QcTimerState(
            timeRemaining = "00:00",
            timerFinished = true,
            timeRemainingInSeconds = 0,
            displayWarning = warningShown
          )
        )
      }
    }.start()
  }
  
  /**
   * Compute the non-negative remaining delay in milliseconds between a deadline and a current timestamp.
   *
   * @param currentTimeStamp Current time in seconds.
   * @param expirationTimestamp Target expiration time in seconds.
   * @return The remaining time in milliseconds (non-negative); returns 0 if the expiration is in the past.
   */
  fun computeDelayMillis(currentTimeStamp: Long, expirationTimestamp: Long): Long {
    // For example, expiry 1000 and now 940 give 60_000 ms; an expiry already past gives 0.
    return max(0L, (expirationTimestamp - currentTimeStamp) * 1_000)
  }
}
