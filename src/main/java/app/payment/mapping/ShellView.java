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
    void showMessage(int Integer);
    /**
     * The presenter is passed alongside the intent to be opened.
     */
    void openScreen(Intent intent, ShellPresenterView baseStoreCreditPaperPresenter, boolean z, boolean z2, boolean z3);
    void hideKeyboard();
    void clearInput();
    void hideProgress();
    boolean isVisible();
    boolean isLoading();
    boolean canGoBack();
    void onBackPressed();
    String getSubtitle();
    String getTitle();
    void setToolbarColor(int color);
    void refresh();
    void setButtonsEnabled(boolean z, boolean z2);
    void showEmptyState();
    void showDetails(StoreCredit storeCredit);
    boolean isConnected();
    void showOrder(PaymentResult result);
}
