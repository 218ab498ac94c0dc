package com.calveria.android.logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The SDK's log sink: every report goes to logcat, under the "Shield" tag for the shared
 * instance or under the tag given to tag/of. Messages may carry printf-style arguments; a message
 * whose arguments don't fit is logged as written.
 */
public final class ErrorReporter {

    private static final String TAG = "Shield";
    private static volatile ErrorReporter instance;

    private final String tag;

    private ErrorReporter() {
        this(TAG);
    }

    private ErrorReporter(String tag) {
        this.tag = tag;
    }

    public static ErrorReporter getDefault() {
        return getInstance();
    }

    /**
     * A reporter that logs under "Shield/" followed by the given tag.
     */
    public static ErrorReporter tag(String tag) {
        if (tag == null || tag.isEmpty()) {
            return getInstance();
        }
        return new ErrorReporter(TAG + "/" + tag);
    }

    public static ErrorReporter of(String tag) {
        return tag(tag);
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
        Log.e(tag, throwable == null ? "error" : String.valueOf(throwable.getMessage()), throwable);
    }

    public void report(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void error(Throwable throwable) {
        report(throwable);
    }

    public void error(Throwable throwable, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        error(throwable, message, args);
    }

    public void log(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void trace(String message) {
        Log.v(tag, message == null ? "" : message);
    }
}
