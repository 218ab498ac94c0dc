// Stand-in for the Instabug Android SDK (com.instabug.library): TimeUtils.
package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static long millisToSeconds(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** True when more than the given span (in milliseconds) has passed since the time given. */
    public static boolean hasXHoursPassed(long sinceMillis, long spanMillis) {
        return System.currentTimeMillis() - sinceMillis > spanMillis;
    }
}
