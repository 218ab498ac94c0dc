/*
 * Contract a promo-code screen implements so another component can drive it: report whether it is
 * alive, toggle the submit button, show success or failure, hand back the applied Order, and
 * dismiss.
 */
package promo.ui;

import com.velrerex.android.web.v6.io.model.Order;

public interface PromoCodeView {
    boolean alive();

    void onReady();

    void enableSubmitButton(boolean enable);

    void onPromoCodeProvided(String campaign);

    void onPromoCodeEmpty();

    void onPromoCodeSuccess(String message);

    /**
     * The boolean is passed alongside the message; its meaning is left to the implementer.
     */
    void onPromoCodeFailed(boolean error, String message);

    void onPromoCodeApplied(Order order);

    void dismissDialog();

    void toast(String message);

    void onSubmitButtonTextChanged(String text);

    void openKeyboard();

    void onPromoInputFlagsChanged(int editorFlags);
}
