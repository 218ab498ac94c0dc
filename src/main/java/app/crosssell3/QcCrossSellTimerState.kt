/*
 * Snapshot published per countdown step: remaining percentage, mm:ss text, finished flag and whole
 * seconds left.
 */
package app.crosssell3

data class QcCrossSellTimerState(
    val timerProgress: Int,
    val timeRemaining: String,
    val timerFinished: Boolean,
    val timeRemainingInSeconds: Int
)
