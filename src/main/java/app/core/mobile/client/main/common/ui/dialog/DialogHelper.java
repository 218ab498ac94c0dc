package app.core.mobile.client.main.common.ui.dialog;

import android.app.Activity;

import core.Router;

/**
 * A screen's dialogs, {@link Router}, under the name the address screen imports (a subclass that
 * adds nothing).
 */
public class DialogHelper extends Router {

    private final Activity activity;

    public DialogHelper(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Shows the message with one OK button; onClose runs once the dialog is closed. */
    public void showInfo(Runnable onClose, String message) {
        showConfirmDialog(null, message, activity.getString(android.R.string.ok), true,
                (dialog, which) -> onClose.run(), (dialog, which) -> onClose.run());
    }
}
