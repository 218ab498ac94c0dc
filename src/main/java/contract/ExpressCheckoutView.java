/*
 * Lists what an ExpressCheckoutPresenter can do to its screen: loading, payment method, pay
 * button, receipt, errors and closing.
 */
package contract;

import android.content.Intent;

/**
 * The express checkout screen as its ExpressCheckoutPresenter drives it.
 */
public interface ExpressCheckoutView {

    void init();

    void showLoading(boolean show);

    void showPaymentMethod(String iconUrl, String name);

    /**
     * The counterpart of showPaymentMethod when there is no method to show.
     */
    void showNoPaymentMethod();

    void setPayEnabled(boolean enabled);

    void showReceipt(String receiptImageUrl);

    void hideReceipt();

    void showError(String message);

    void finishCheckout(boolean success, int resID, Intent data);
}
