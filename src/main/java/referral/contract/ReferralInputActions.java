package referral.contract;

import android.os.Bundle;
import android.widget.EditText;

import com.velrerex.android.web.v6.dialogs.fragment.referral.view.ReferralInputDialog;

/**
 * What the referral code input dialog asks of its presenter.
 */
public interface ReferralInputActions {

    void initFromBundle(Bundle b);

    void onSubmitClicked(String result);

    void deliverResult(ReferralInputDialog.ReferralListener listener);

    void bindInputs(EditText... args);

    void onCancelClicked();
}
