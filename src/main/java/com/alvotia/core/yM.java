package com.alvotia.core;

import java.util.Collection;

/** Emptiness checks for the SDK's option builders. */
public final class yM {

    private yM() {
    }

    /** True for a null or zero-length text. */
    public static boolean X(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for a null collection or one without elements. */
    public static boolean X(Collection<?> items) {
        return items == null || items.isEmpty();
    }
}
