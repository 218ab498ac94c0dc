/*
 * Presenter contract for card entry, bound to an Activity and a PaymentCardView through attach.
 */
package app.payment.card;

import android.app.Activity;

public interface PaymentCardPresenter {
    void attach(Activity activity, PaymentCardView view);

    void submit(String cardOptionId);

    void release();

    boolean isValid(String cardNumber);
}
