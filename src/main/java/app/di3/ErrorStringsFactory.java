/*
 * Static helper only: asks PaymentModule.provideErrorMapperStrings for the ErrorStrings of a
 * context and throws NullPointerException if it returns null.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import app.network.api.ErrorStrings;

public abstract class ErrorStringsFactory implements dagger.internal.Factory<ErrorStrings> {
    public static ErrorStrings provideErrorMapperStrings(PaymentModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorMapperStrings(context));
    }

}
