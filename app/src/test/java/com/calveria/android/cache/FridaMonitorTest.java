package com.calveria.android.cache;

import com.calveria.android.internal.NativeUtils;

import org.junit.Test;

/** Stopping the Frida monitor when it never started (no native library here, so the checker is off). */
public class FridaMonitorTest {
    @Test
    public void stopWithoutStartDoesNotThrow() {
        FridaMonitor monitor = new FridaMonitor(new NativeUtils(null));
        monitor.startMonitor(null);
        monitor.stopMonitor();
    }
}
