// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CheckoutApiServiceFactory.
package com.garvatro;

import android.content.Context;

import com.garvatro.base.model.Environment;

public final class CheckoutApiServiceFactory {
    private CheckoutApiServiceFactory() {
    }

    public static CheckoutApiService create(String publicKey, Environment environment, Context context) {
        return new CheckoutApiService(publicKey, environment);
    }
}
