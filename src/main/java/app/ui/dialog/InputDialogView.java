/*
 * Contract for an input dialog view: dismissal, enabling the button and the input, error text,
 * progress display, reading and writing the input value, a send-copy check, and handling an
 * Intent.
 */
package app.ui.dialog;

import android.content.Intent;
import android.widget.EditText;

public interface InputDialogView {
    void dismissDialog();
    void enableButton(boolean enable);
    void showErrorMessage(boolean show);
    void updateErrorMessage(String message);
    void showProgress(boolean show);

    EditText getInput();

    String getInputValue();

    void setInputValue(String inputValue);

    void disableInput();

    boolean isSendCopyChecked();

    void showInput(boolean show);

    void onIntent(Intent intent);
}
