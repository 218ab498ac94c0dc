// Stand-in for the Datadog Android SDK: RumMonitor.
package com.datadog.android.rum;

public interface RumMonitor {
    final class Builder {
        public RumMonitor build() {
            return new RumMonitor() {
            };
        }
    }
}
