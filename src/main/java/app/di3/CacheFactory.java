package app.di3;

import app.payment.card.PaymentCardPresenter;

import app.payment.creditcard.CreditCardPresenter;

public final class CacheFactory implements r41.c_2<PaymentCardPresenter> {
    /**
     * Wraps PaymentModule.provideAddCvvPresenter, and the caller supplies the CreditCardPresenter
     * directly.
     */
    public static PaymentCardPresenter provideCache(PaymentModule instance, CreditCardPresenter creditCardPresenter) {
        return r41.e_2.e(instance.provideAddCvvPresenter(creditCardPresenter));
    }

}
