/*
 * Creates a KeyboardInsetsListener for the activity, which starts listening as soon as it is
 * built.
 */
package app.ratingdialog

import android.app.Activity

internal class KeyboardListenerFactory : KeyboardListenerProvider {
    override fun createKeyboardListener(
        activity: Activity,
        keyboardCallback: KeyboardCallback
    ): KeyboardInsetsListener {
        return KeyboardInsetsListener(activity, keyboardCallback)
    }
}
