/*
 * Watches the activity's window insets for keyboard (IME) visibility and reports each change, with
 * its timestamp, to a KeyboardCallback. Constructing it attaches the listener to the decor view at
 * once, and detachListener removes it. The activity is held weakly, so both calls do nothing once
 * it is gone.
 */
package app.ratingdialog

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import app.executor.ThreadUtils
import java.lang.ref.WeakReference

internal class KeyboardInsetsListener(
    activity: Activity,
    private val callback: KeyboardCallback
) {
    private val activityRef = WeakReference(activity)
    private var keyboardVisible = false

    private val insetsListener = View.OnApplyWindowInsetsListener { _, insets ->
        // timestamp is taken before the check is handed off to the executor
        val eventTimestampMicroseconds = System.nanoTime() / 1_000
        // Insets are returned unchanged straight away; the visibility check runs later on the
        // ThreadUtils executor.
        ThreadUtils.execute("KeyboardListener") {
            handleInsets(insets, eventTimestampMicroseconds)
        }
        insets
    }

    init {
        attachListener()
    }

    private fun handleInsets(insets: WindowInsets, eventTimestampMicroseconds: Long) {
        val isKeyboardVisibleNow = insets.isVisible(WindowInsets.Type.ime())
        // Only a change from the last known state is reported, so repeated inset passes with the
        // same visibility cause no callback.
        if (isKeyboardVisibleNow != keyboardVisible) {
            keyboardVisible = !keyboardVisible
            notifyVisibilityChanged(keyboardVisible, eventTimestampMicroseconds)
        }
    }

    private fun attachListener() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)
    }

    private fun notifyVisibilityChanged(
        isVisible: Boolean,
        eventTimestampMicroseconds: Long
    ) {
        callback.onKeyboardVisibilityChanged(isVisible, eventTimestampMicroseconds)
    }

    fun detachListener() {
        // A view holds a single insets listener, so setting null removes whatever listener is
        // attached.
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(null)
    }
}
