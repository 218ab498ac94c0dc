package app.di3;

import android.content.Context;

import app.flags.RemoteFlags;

import app.payment2.CardTokenizer;

import app.paymentconfig.PaymentConfig;

public final class SessionFactory implements r41.c_2<CardTokenizer> {
    /**
     * Builds the CardTokenizer via providePaymentStrategy from remote flags, context and payment
     * config.
     */
    public static CardTokenizer provideSession(PaymentModule instance, RemoteFlags remoteFlags, Context context, PaymentConfig paymentConfig) {
        return r41.e_2.e(instance.providePaymentStrategy(remoteFlags, context, paymentConfig));
    }

}
