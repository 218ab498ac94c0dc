package app.core.mobile.client.main.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The address screen's dialogs about the picked location: an information to acknowledge and a
 * question to confirm. One is shown at a time; {@link #dismissDialog} closes it.
 */
public class LocationHelper {

    private final Activity activity;
    private AlertDialog dialog;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    /** Shows message with an OK button; onDismiss runs once the dialog is gone. */
    public void showInfoDialog(Runnable onDismiss, String message) {
        show(new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> onDismiss.run())
                .create());
    }

    /** Shows a question; listener runs when the positive button is pressed. */
    public void showConfirmDialog(String title, String message, String positiveButton, String negativeButton,
                                  DialogInterface.OnClickListener listener) {
        show(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, listener)
                .setNegativeButton(negativeButton, null)
                .create());
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void show(AlertDialog next) {
        dismissDialog();
        if (!activity.isFinishing()) {
            dialog = next;
            dialog.show();
        }
    }
}
