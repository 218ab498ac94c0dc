// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): EventLoggerProvider.
package com.garvatro.logging;

import android.util.Log;

/** Hands out the SDK's event logger, which writes to logcat. */
public final class EventLoggerProvider {
    private static final EventLogger LOGGER = name -> Log.d("CheckoutSdk", name);

    private EventLoggerProvider() {
    }

    public static EventLogger provide() {
        return LOGGER;
    }
}
