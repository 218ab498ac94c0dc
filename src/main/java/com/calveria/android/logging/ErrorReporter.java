package com.calveria.android.logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The SDK's process-wide log sink: every report goes to logcat under the "Shield" tag. Messages
 * may carry printf-style arguments; a message whose arguments don't fit is logged as written.
 */
public final class ErrorReporter {

    private static final String TAG = "Shield";
    private static volatile ErrorReporter instance;

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                if (instance == null) {
                    instance = new ErrorReporter();
                }
            }
        }
        return instance;
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }

    public void report(Throwable throwable) {
        Log.e(TAG, throwable == null ? "error" : String.valueOf(throwable.getMessage()), throwable);
    }

    public void report(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        error(throwable, message, args);
    }

    public void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public void trace(String message) {
        Log.v(TAG, message == null ? "" : message);
    }
}
