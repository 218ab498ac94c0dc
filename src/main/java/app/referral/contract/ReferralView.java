package app.referral.contract;

import com.velrerex.android.web.v6.io.model.PublicMessage;

/**
 * The referral code entry screen as its presenter drives it: submit state, loading, errors, the
 * code label, the terms of service and closing.
 */
public interface ReferralView {

    void enableSubmit();

    void disableSubmit();

    void clearError();

    void showError(String message);

    void showLoading(boolean loading, boolean success);

    void showSuccess(PublicMessage message);

    void setCodeLabel(String label);

    void showTermsOfService();

    void close();
}
