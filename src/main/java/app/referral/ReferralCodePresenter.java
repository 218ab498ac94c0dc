/*
 * Drives a referral-code screen: init sets the code label from app settings, falling back to a
 * string resource, and shows terms of service when settings require them. After bindEditText
 * attaches it as a TextWatcher, submit stays disabled until the text has at least five characters,
 * and every edit clears any shown error. submitCode closes the view on skip, or sends the code,
 * stripped of spaces and newlines, to ApiClient.validateCode and reports loading, error and
 * success back to the view.
 */
package app.referral;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.android.web.v6.io.model.PublicMessage;
import com.velrerex.android.web.v6.io.model.Referral;

import app.analytics.ListenerBroadcaster;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import session.Credentials;
import app.referral.contract.ReferralPresenter;
import app.referral.contract.ReferralView;

public class ReferralCodePresenter implements ReferralPresenter, TextWatcher {

    private ReferralView view;
    private Activity activity;

    public ReferralCodePresenter(Activity activity, ReferralView view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void bindEditText(EditText editText) {
        editText.addTextChangedListener(this);
        // Submit starts disabled until an edit reaches the length threshold.
        this.view.disableSubmit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.view.clearError();
        // The length counts spaces and newlines that submitCode later strips, so "12 34" (5
        // characters) enables submit yet sends "1234".
        if (s.length() < 5) {
            this.view.disableSubmit();
        } else {
            this.view.enableSubmit();
        }
    }

    @Override
    public void submitCode(boolean isSkip, String code) {
        if (isSkip){
            this.view.close();
        } else {
            this.view.showLoading(true, false);
            // Only ' ' and '\n' are removed; tabs and other whitespace are sent as typed.
            ApiClient.getInstance().validateCode(code.replaceAll(" ", "").replaceAll("\n", ""), new ResultCallback<PublicMessage>() {
                @Override
                public void onError(ApiException2 error) {
                    ListenerBroadcaster.getInstance().trackSetting(error);
                    // The server message is trimmed before display; loading is then hidden with
                    // the success flag false.
                    view.showError(error.getMessage().trim());
                    view.showLoading(false, false);
                }

                @Override
                public void onSuccess(PublicMessage message) {
                    view.showLoading(false, true);
                    ListenerBroadcaster.getInstance().onStart();
                    view.showSuccess( message);
                }
            });
        }
    }

    @Override
    public void init() {
        AppSettings appSettings = Credentials.getInstance().getAppSettingsStore().getAppSettings();
        Referral referral = appSettings != null ? appSettings.getReferral() : null;

        String codeLabel;
        // An empty custom label counts as missing, so the resource string is used.
        if(referral != null && referral.getCodeLabel() != null && !referral.getCodeLabel().isEmpty()) {
            codeLabel = referral.getCodeLabel();
        } else {
            codeLabel = this.activity.getString(R.string.referral_code_label);
        }

        this.view.setCodeLabel(codeLabel);

        if(appSettings != null && appSettings.isTermsOfServiceRequired()) {
            this.view.showTermsOfService();
        }

    }
}
