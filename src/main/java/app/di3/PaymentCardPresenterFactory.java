/*
 * Exposes the add-CVV presenter binding as one static call that forwards the caller's
 * CreditCardPresenter to the PaymentModule instance and rejects a null result.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.payment.card.PaymentCardPresenter;

import app.payment.creditcard.CreditCardPresenter;

public abstract class PaymentCardPresenterFactory implements dagger.internal.Factory<PaymentCardPresenter> {
    /**
     * Wraps PaymentModule.provideAddCvvPresenter, and the caller supplies the CreditCardPresenter
     * directly.
     */
    public static PaymentCardPresenter provideAddCvvPresenter(PaymentModule instance, CreditCardPresenter creditCardPresenter) {
        // A null from the module throws NullPointerException here instead of being returned to the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAddCvvPresenter(creditCardPresenter));
    }

}
