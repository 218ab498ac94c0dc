package app.ratingdialog

import android.app.Activity

/**
 * Makes a keyboard listener attached to the activity's window that reports to the callback.
 */
internal interface KeyboardListenerProvider {
    fun createKeyboardListener(activity: Activity, keyboardCallback: KeyboardCallback): KeyboardInsetsListener
}
