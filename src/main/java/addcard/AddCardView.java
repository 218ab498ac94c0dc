/*
 * Declares what the add-card presenter calls on its screen. Getters read back the typed card
 * number, name, CVV and expiry as strings, plus the order, status, bundle and string extras.
 * Setters fill in inputs and their lengths and CVV hint, move focus, and add scheme image views.
 * Others toggle the button, progress bar and errors. tokenizeCardLevel hands a CreditCard,
 * PaymentResult and card string to the screen.
 */
package addcard;

import android.os.Bundle;
import android.widget.ImageView;

import app.checkout.model.CreditCard;
import app.checkout.model.PaymentResult;

import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.hs_core.model.Disclaimer;

import java.util.List;

/**
 * The add-card screen as its presenter drives it: the card form's inputs, the scheme images, the
 * submit button, errors and progress.
 */
public interface AddCardView {

    boolean activityAlive();

    Bundle getBundleArguments();

    String getStringExtra(String key);

    String getStringFromRes(int messageId);

    Order getOrder();

    int getStatus();

    PaymentResult getCreditCardOption();

    String getCardNumber();

    String getCardName();

    String getCardCVV();

    String getExpireMonth();

    String getExpireYear();

    void setCardNumber(String cardNum);

    void setInputsLength(int numberLength, String cvvHint, int cvvLength);

    void focusCvvInput();

    void focusNameInput();

    /**
     * Returns a view for one image URL; the presenter can then pass such views, in a list, to
     * addCardImages.
     */
    ImageView createImageView(String url, boolean isFirst);

    void addCardImages(List<ImageView> imageViews);

    void displayDetailsMode(String cardNumber, String name);

    void showDisclaimer(List<Disclaimer> disclaimerList);

    void setButtonLabel(String label);

    void showButton(boolean isVisible);

    void enableButton(boolean enabled);

    void showProgressBar(boolean show);

    void showCardNumberError(boolean onlyCreditCardPayments);

    void showGenericError(boolean isVisible);

    void updateGenericError(String message);

    void onToast(String message);

    void onClose();

    void tokenizeCardLevel(CreditCard creditCard, PaymentResult paymentResult, String card);
}
