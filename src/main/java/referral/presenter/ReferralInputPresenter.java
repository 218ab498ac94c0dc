/*
 * Runs the referral-code dialog: it watches the bound text fields, validates the typed code
 * through ApiClient.validateCode, and reflects each state in the view. codeValid and validMessage
 * are the shared state. A successful validation sets both and closes the dialog, every text change
 * clears codeValid, and deliverResult hands the message to a listener only while the code is still
 * marked valid. A second submit after a success therefore just closes the dialog, while a submit
 * after any edit validates again.
 */
package referral.presenter;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.order.api.ApiClient;

import app.analytics.ListenerBroadcaster;

import com.velrerex.android.web.v6.dialogs.fragment.referral.view.ReferralInputDialog;
import com.velrerex.android.web.v6.io.model.PublicMessage;

import app.network.api.ApiException2;
import app.network.api.ResultCallback;

import referral.contract.ReferralInputActions;
import referral.contract.ReferralInputView;

public class ReferralInputPresenter implements ReferralInputActions, TextWatcher {

    private ReferralInputView view;
    /**
     * Reset on every text change, so a code that was edited after validation counts as unchecked.
     */
    private boolean codeValid = false;
    /**
     * Not cleared on text changes; deliverResult relies on codeValid to ignore a stale value.
     */
    private PublicMessage validMessage = null;
    private Activity activity;


    public ReferralInputPresenter(Activity activity, ReferralInputView view) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Shows the "applying" label and disables the button so the same code is not sent twice while
     * the request runs. Both callbacks restore the label and re-enable the button.
     */
    private void submitReferralCode(String code) {
        view.applyButtonTextChanged(activity.getString(R.string.applying));
        view.enableSendButton(false);

        ApiClient.getInstance().validateCode(code, new ResultCallback<PublicMessage>() {
            @Override
            public void onError(ApiException2 error) {
                // The error goes to analytics before the view shows its trimmed message in the
                // error style.
                ListenerBroadcaster.getInstance().trackSetting(error);
                view.applyButtonTextChanged(activity.getString(R.string.apply));
                view.enableSendButton(true);

                //load image fields
                codeValid = false;
                view.onReferralCodeStatusChanged(false, R.drawable.edit_text_referral_error,
                        R.drawable.ic_referral_info, R.color.edit_text_boarder_negative, error.getMessage().trim(), true, false);

            }

            @Override
            public void onSuccess(PublicMessage publicMessage) {

                validMessage = publicMessage;

                view.applyButtonTextChanged(activity.getString(R.string.apply));
                view.enableSendButton(true);

                codeValid = true;
                // Falls back to the "done" string when the response or its message is null.
                String messageToPresent = (publicMessage != null && publicMessage.getMessage() != null) ?
                        publicMessage.getMessage() : activity.getString(R.string.done);

                //load image fields
                view.onReferralCodeStatusChanged(false, R.drawable.edit_text_referral_success,
                        R.drawable.ic_referral_success, R.color.text_accepted, messageToPresent, false, false);
                // Closing with true comes after codeValid and validMessage are set, so
                // deliverResult can hand the message on.
                view.close(true);
            }
        });
    }

    /**
     * Init state information if set.
     */

    @Override
    public void initFromBundle(Bundle b) {

        // A null bundle or a missing key both become an empty string, which skips the prefill.
        String referralCode = (b != null && b.getString("referral_code") != null) ?
                b.getString("referral_code") : "";

        if (!referralCode.isEmpty()) {
            view.onReferralFromArgs(referralCode);
            view.enableSendButton(true);
        }
        // init runs after any prefill, whether or not a code was found.
        view.init();


    }

    /** TextWatcher implementation */

    @Override
    public void afterTextChanged(Editable editable) {
        // More than two characters after trimming enables sending. For example, " ab " (length 2)
        // keeps the button disabled and resets the status, while "abc" enables it.
        if (editable.toString().trim().length() > 2) {
            view.enableSendButton(true);
            // Passes the complement of STRIKE_THRU_TEXT_FLAG, a mask with every bit set except the
            // strike-through bit.
            view.onPaintFlags(~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.enableSendButton(false);
            view.onReferralCodeStatusChanged(true, R.drawable.edit_text_referral_normal,
                    R.drawable.ic_referral_info, R.color.black, "", false, false);

        }

        // Any edit, even one that keeps the same length, invalidates the earlier validation and
        // restores the "apply" label.
        codeValid = false;
        view.applyButtonTextChanged(activity.getString(R.string.apply));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /** ReferralInputActions implementation */


    @Override
    public void onSubmitClicked(String result) {
        // An already validated code is not sent again; the dialog just closes as a success.
        if (codeValid) {
            view.close(true);
        } else {
            submitReferralCode(result);
        }
    }

    @Override
    public void deliverResult(ReferralInputDialog.ReferralListener listener) {
        // All three conditions must hold, so a failed validation, an edit after success or a
        // missing listener delivers nothing.
        if (!codeValid || listener == null || validMessage == null) {
            return;
        }
        listener.showMessage(validMessage);
    }

    @Override
    public void bindInputs(EditText... args) {
        // Registers this presenter as the TextWatcher of each field. Passing no fields binds
        // nothing.
        for (EditText input : args) {
            input.addTextChangedListener(this);
        }
    }

    @Override
    public void onCancelClicked() {
        // Closes with false; codeValid is left as it was.
        view.close(false);
    }
}
