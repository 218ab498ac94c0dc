// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): Log.
package com.garvatro.logger;

/** The SDK's debug log; writes to logcat. */
public class Log {
    public void info(String message) {
        android.util.Log.i("CheckoutKit", message);
    }
}
