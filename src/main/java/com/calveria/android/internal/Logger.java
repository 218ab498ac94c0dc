/*
 * Logs under one fixed tag. Each write method checks its own android.util.Log priority against the
 * logger's minimum level before formatting anything. debug writes at DEBUG, log at INFO, log with
 * a throwable at WARN, and error at ERROR. Format arguments are applied with the US locale, and a
 * bad format falls back to the raw message.
 */
package com.calveria.android.internal;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * A logcat writer that drops messages below its minimum level (android.util.Log priorities; 0
 * lets everything through). One instance is kept per level.
 */
public final class Logger {

    private static final String TAG = "Shield";
    /**
     * HashMap isn't thread-safe, so every access goes through the lock in getInstance. Entries are
     * never removed.
     */
    private static final java.util.Map<Integer, Logger> BY_LEVEL = new java.util.HashMap<>();

    private final int minLevel;

    private Logger(int minLevel) {
        this.minLevel = minLevel;
    }

    public static Logger getInstance(int minLevel) {
        synchronized (BY_LEVEL) {
            Logger logger = BY_LEVEL.get(minLevel);
            if (logger == null) {
                logger = new Logger(minLevel);
                BY_LEVEL.put(minLevel, logger);
            }
            return logger;
        }
    }

    public static Logger withLevel(int minLevel) {
        return getInstance(minLevel);
    }

    public static Logger forLevel(int minLevel) {
        return getInstance(minLevel);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        // Without arguments the text skips String.format, so "50%" is logged as written.
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            // The US locale keeps output independent of the device language; %.1f of 1.5 gives
            // "1.5", not "1,5".
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            // For example, "%d" given a String throws IllegalFormatConversionException, and the
            // unformatted message is logged.
            return message;
        }
    }

    private boolean enabled(int priority) {
        // Log priorities rise from VERBOSE 2 to ERROR 6. A minLevel of 4 (INFO) passes log and
        // error calls and drops debug.
        return priority >= minLevel;
    }

    public void debug(String message, Object... args) {
        if (enabled(Log.DEBUG)) {
            Log.d(TAG, format(message, args));
        }
    }

    public void log(String message, Object... args) {
        if (enabled(Log.INFO)) {
            Log.i(TAG, format(message, args));
        }
    }

    public void log(Throwable throwable, String message, Object... args) {
        if (enabled(Log.WARN)) {
            Log.w(TAG, format(message, args), throwable);
        }
    }

    public void error(Throwable throwable, String message, Object... args) {
        if (enabled(Log.ERROR)) {
            Log.e(TAG, format(message, args), throwable);
        }
    }
}
