package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import app.flags.RemoteFlags;

import app.payment2.CardTokenizer;

import datadog.DataDogLogger;

public final class CardTokenizerFactory {
    /**
     * Builds the CardTokenizer via providePaymentStrategy from remote flags, context and the
     * Datadog logger.
     */
    public static CardTokenizer providePaymentStrategy(PaymentModule instance, RemoteFlags remoteFlags, Context context, DataDogLogger dataDogLogger) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentStrategy(remoteFlags, context, dataDogLogger));
    }

}
