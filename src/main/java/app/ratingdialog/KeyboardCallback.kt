package app.ratingdialog

/**
 * Told each time the soft keyboard shows or hides, with the time of the change in microseconds.
 */
internal interface KeyboardCallback {
    fun onKeyboardVisibilityChanged(isVisible: Boolean, eventTimestampMicroseconds: Long)
}
