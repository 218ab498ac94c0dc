package app.menu3

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.velrerex.android.web.R
import dialogs.AlertDialogHelper

/**
 * Tells the user that the chosen store is closed; [show] runs its callback once the user confirms.
 */
class ClosedVendorDialog(private val activity: Activity) {

    /** [message] replaces the default "store is closed" text when given. */
    fun show(onConfirm: () -> Unit, message: String? = null): AlertDialog? =
        AlertDialogHelper(activity).show(
            activity.getString(R.string.ds_closed_alert_title),
            message?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.ds_closed_alert_body),
            activity.getString(android.R.string.ok),
            true,
            onConfirm
        )
}
