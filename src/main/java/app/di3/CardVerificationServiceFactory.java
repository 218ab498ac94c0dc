/*
 * Offers only a static helper that gets the CardVerificationService from
 * PaymentModule.provideCreditCardPresenter over a PaymentApi. It throws NullPointerException on a
 * null result, and the class itself is abstract.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.payment2.CardVerificationService;

import app.payment2.PaymentApi;

public abstract class CardVerificationServiceFactory implements dagger.internal.Factory<CardVerificationService> {
    public static CardVerificationService provideCreditCardPresenter(PaymentModule instance, PaymentApi paymentApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreditCardPresenter(paymentApi));
    }

}
