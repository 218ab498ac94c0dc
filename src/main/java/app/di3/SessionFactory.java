package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import app.flags.RemoteFlags;

import app.payment2.CardTokenizer;

import com.velrerex.payment.PaymentConfig;

public final class SessionFactory implements dagger.internal.Factory<CardTokenizer> {
    /**
     * Builds the CardTokenizer via providePaymentStrategy from remote flags, context and payment
     * config.
     */
    public static CardTokenizer provideSession(PaymentModule instance, RemoteFlags remoteFlags, Context context, PaymentConfig paymentConfig) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentStrategy(remoteFlags, context, paymentConfig));
    }

}
