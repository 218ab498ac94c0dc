package com.alvotia.core;

import java.util.Collection;

/** Emptiness checks for the SDK's option builders. */
public final class EmptinessChecks {

    private EmptinessChecks() {
    }

    /** True for a null or zero-length text. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for a null collection or one without elements. */
    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }
}
