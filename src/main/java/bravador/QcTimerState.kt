/*
 * Immutable countdown snapshot: formatted time, finished flag, seconds left, warning toggle.
 */
package bravador

data class QcTimerState(
  val timeRemaining: String,
  val timerFinished: Boolean,
  val timeRemainingInSeconds: Int,
  val displayWarning: Boolean
)
