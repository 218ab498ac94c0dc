package app.payment.mapping;

import android.content.Intent;

import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

/**
 * Presenter side of the payment shell. Methods either perform actions or answer state queries.
 */
public interface ShellPresenter {
    void finishScreen();

    void startActivityFor(Intent intent);
    void onCardSelected(int position);
    /**
     * The screen is passed alongside the intent to be opened.
     */
    void openScreen(Intent intent, ShellScreen view, boolean fromCheckout, boolean allowWallet, boolean allowCash);
    void onCashSelected();
    void onTabbySelected();
    void dispose();
    boolean isVisible();
    boolean isPaymentRetry();
    boolean isCheckoutIntermediate();
    void onBackPressed();
    String getScreenType();
    String getShopType();
    void reloadPaymentMethods(int cardId);
    void refresh();
    void setButtonsEnabled(boolean toggled, boolean enabled);
    void onStcPaySelected();
    void onWalletSelected(StoreCredit storeCredit);
    boolean isConnected();
    void removeCreditCard(PaymentResult result);
}
