package app.payment.mapping;

import android.content.Intent;

import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

/**
 * Screen side of the payment shell. Methods either perform UI actions or answer state queries.
 */
public interface ShellView {
    void finishScreen();

    void startActivityFor(Intent intent);
    void showMessage(int position);
    /**
     * The presenter is passed alongside the intent to be opened.
     */
    void openScreen(Intent intent, ShellPresenterView view, boolean fromCheckout, boolean allowWallet, boolean allowCash);
    void hideKeyboard();
    void clearInput();
    void hideProgress();
    boolean isVisible();
    boolean isLoading();
    boolean canGoBack();
    void onBackPressed();
    String getSubtitle();
    String getTitle();
    void reloadPaymentMethods(int cardId);
    void refresh();
    void setButtonsEnabled(boolean toggled, boolean enabled);
    void showEmptyState();
    void showDetails(StoreCredit storeCredit);
    boolean isConnected();
    void showOrder(PaymentResult result);
}
