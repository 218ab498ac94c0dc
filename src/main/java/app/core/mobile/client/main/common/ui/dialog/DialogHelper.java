package app.core.mobile.client.main.common.ui.dialog;

import android.app.Activity;

import core.Router;

/**
 * A screen's dialogs, {@link Router}, under the name the address screen imports (a subclass that
 * adds nothing).
 */
public class DialogHelper extends Router {

    public DialogHelper(Activity activity) {
        super(activity);
    }
}
