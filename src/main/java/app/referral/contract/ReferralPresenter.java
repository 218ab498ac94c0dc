package app.referral.contract;

import android.widget.EditText;

/**
 * What the referral code entry screen asks of its presenter.
 */
public interface ReferralPresenter {

    void init();

    void bindEditText(EditText editText);

    void submitCode(boolean isSkip, String code);
}
