/*
 * Timings of one rating dialog in microseconds; the keyboard duration may be absent.
 */
package app.ratingdialog

internal data class RatingDialogData(
    val endTimeStampMicros: Long,
    val dialogDurationMicros: Long,
    val keyboardDurationMicros: Long?
)
