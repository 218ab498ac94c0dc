package com.velrerex.android.web.v6.screens.account.view;

import android.content.Context;
import android.widget.Button;

/**
 * Turns a form's submit button on and off; a disabled button is also drawn faded so the user sees
 * that the form can't be sent yet.
 */
public class ButtonHelper {

    private static final float DISABLED_ALPHA = 0.5f;

    /** The context is the screen the button belongs to; no state is kept from it. */
    public ButtonHelper(Context context) {
    }

    public void enable(Button button) {
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    public void disable(Button button) {
        button.setEnabled(false);
        button.setAlpha(DISABLED_ALPHA);
    }
}
