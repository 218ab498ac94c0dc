package com.alvotia.core;

import android.content.Context;

/**
 * Holds the application context for the SDK's components, which are built without one. The first
 * component built with a context sets it; later calls replace it with the same application context.
 */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static void set(Context value) {
        if (value != null) {
            Context app = value.getApplicationContext();
            context = app != null ? app : value;
        }
    }

    public static void init(Context value) {
        set(value);
    }

    public static void setContext(Context value) {
        set(value);
    }

    /** The held context, or null before any component was built with one. */
    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
