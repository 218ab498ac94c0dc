/*
 * Shows a titled one-button alert over an activity and returns the shown dialog, or null when the
 * activity is finishing.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a one-button alert over [activity]; [onPositive] runs when the button is pressed.
 */
class AlertDialogHelper(private val activity: Activity) {

    fun show(
        title: String,
        message: String,
        positiveText: String,
        cancelable: Boolean,
        onPositive: () -> Unit,
    ): AlertDialog? {
        // Checked first, so no dialog is built for a finishing activity.
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss, so the dialog is already closed when the callback starts.
                onPositive()
            }
            .show()
    }
}

typealias DialogBuilder = AlertDialogHelper
