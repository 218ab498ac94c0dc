package app.di3;

import app.payment2.CardVerificationService;

import app.payment2.PaymentApi;

public final class OrderFactory implements r41.c_2<CardVerificationService> {
    /**
     * The PaymentApi comes from the caller, and this factory keeps no state.
     */
    public static CardVerificationService provideOrder(PaymentModule instance, PaymentApi paymentApi) {
        return r41.e_2.e(instance.provideCreditCardPresenter(paymentApi));
    }

}
