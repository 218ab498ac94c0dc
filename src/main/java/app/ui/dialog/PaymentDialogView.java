/*
 * Contract for a dialog-backed view: setup, attaching a Dialog, a colored background, loading
 * state, showing and dismissal.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;

public interface PaymentDialogView {
    void init();

    void setDialog(Dialog dialog);

    GradientDrawable createBackground(int color);

    void dismissView();

    void setLoading(boolean isLoading);

    void showView();
}
