package app.coupons;

import app.checkout.model.PaymentResult;

/**
 * Receives the payment card that was verified or picked for an order, or hears that none was.
 */
public interface CardSelectionListener {

    void onSuccess(PaymentResult paymentResult);

    void onFailure();

    /** A card tapped in a card list counts as a card obtained for the order. */
    default void onItemSelected(PaymentResult card) {
        onSuccess(card);
    }
}
