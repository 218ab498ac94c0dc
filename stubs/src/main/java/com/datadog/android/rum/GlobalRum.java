// Stand-in for the Datadog Android SDK: GlobalRum.
package com.datadog.android.rum;

public final class GlobalRum {
    private static RumMonitor monitor;

    private GlobalRum() {
    }

    public static synchronized boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) return false;
        monitor = rumMonitor;
        return true;
    }
}
