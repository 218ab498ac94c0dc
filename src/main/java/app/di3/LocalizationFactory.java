package app.di3;

import android.content.Context;

import app.network.api.ErrorStrings;

public final class LocalizationFactory implements r41.c_2<ErrorStrings> {
    /**
     * Static only: the caller passes the PaymentModule and Context itself.
     */
    public static ErrorStrings provideLocalization(PaymentModule instance, Context context) {
        return r41.e_2.e(instance.provideErrorMapperStrings(context));
    }

}
