// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): EventLogger.
package com.garvatro.logging;

/** Where the SDK reports its events. */
public interface EventLogger {
    void logEvent(String name);
}
