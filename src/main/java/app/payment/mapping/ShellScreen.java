/*
 * Declares the operations a payment screen offers its presenter. They cover rendering payment
 * methods, saved cards, store-credit orders and loading or sending states. They also open
 * follow-up screens, vouchers, wallets or raw intents, and read or set the auto-pay checkbox. The
 * interface keeps no state, so the order in which these calls arrive is up to the caller.
 */
package app.payment.mapping;

import android.content.Intent;

import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;
import com.velrerex.android.web.v6.io.model.Method;
import app.network.api.ApiException2;

import java.util.List;

/**
 * Screen side paired with ShellPresenter. ShellPresenter.openScreen takes an instance of this type.
 */
public interface ShellScreen {
    void openAddVoucher();
    void hideInfoCard();
    void launchIntent(Intent intent);
    void openWallet(StoreCredit credit);
    void showPayLaterNote(String title);
    void showUnavailableMessage(String message);
    void dismiss();
    /**
     * Auto-pay has two separate queries, one for whether the option is enabled and one for whether
     * it is checked, next to setters for its visibility and checked state.
     */
    boolean isAutoPayEnabled();
    void setAutoPayChecked(boolean checked);
    void selectMethod(Method method);
    void openAddCard(int code, String creditCard);
    void setAutoPayVisible(boolean visible);
    void showItems(List<PaymentResult> list, boolean visible);
    void showMethod(Method method);
    /**
     * The list arguments are passed as given.
     */
    void showMethods(List<Method> list, boolean showFootText, boolean showHeaderText, boolean isMethodUnavailable);
    void showErrorAndFinish(ApiException2 exception);
    void openMethod(Method method);
    void onAttachReady();
    void showCreditCardError();
    void showOmNoteInfo();
    void showWalletRestrictionError();
    /**
     * Here the flag comes before the list, unlike showItems.
     */
    void showOrders(boolean visible, List<StoreCredit> list);
    void handleIntent(Intent intent);
    void setSending(boolean sending);
    void showLoading(boolean visible);

    boolean isAutoPayChecked();
}
