/*
 * Measures uptime milliseconds from construction until markEnd; the elapsed time stays null until
 * markEnd is called.
 */
package app.tracing2

import android.os.SystemClock

class StopwatchTimer {
  private var startTime: Long? = SystemClock.uptimeMillis()

  private var endTime: Long? = null

  fun markEnd() {
    endTime = SystemClock.uptimeMillis()
  }

  /**
   * A start of 1000 and an end of 1250 give 250; a later markEnd moves the end.
   */
  fun getElapsedTime() = if (startTime != null && endTime != null) {
    endTime!! - startTime!!
  } else {
    null
  }

  override fun toString(): String {
    return "${StopwatchTimer::class.java.simpleName}(start=$startTime, end=$endTime)"
  }
}
