package com.alvotia.core;

/** Log tags of the SDK's classes: the SDK's prefix followed by the class's simple name. */
public final class LogTagger {
    private static final String PREFIX = "Alvotia.";
    // android.util.Log rejects tags longer than 23 characters on older releases.
    private static final int MAX_LENGTH = 23;

    private LogTagger() {
    }

    public static String tag(Class<?> type) {
        String tag = PREFIX + type.getSimpleName();
        return tag.length() > MAX_LENGTH ? tag.substring(0, MAX_LENGTH) : tag;
    }

    public static String forClass(Class<?> type) {
        return tag(type);
    }

    public static String tagFor(Class<?> type) {
        return tag(type);
    }
}
