// Stand-in for the Datadog Android SDK: Configuration.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores every Builder setting, and build() returns an empty Configuration, whereas Datadog's
 * builder keeps each setting for Datadog.initialize.
 */
public final class Configuration {
    private Configuration() {
    }

    public static final class Builder {
        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
        }

        public Builder trackInteractions() {
            return this;
        }

        public Builder useViewTrackingStrategy(MixedViewTrackingStrategy strategy) {
            return this;
        }

        public Builder useSite(DatadogSite site) {
            return this;
        }

        public Builder trackLongTasks() {
            return this;
        }

        public Builder sampleRumSessions(float samplingRate) {
            return this;
        }

        public Builder setFirstPartyHosts(List<String> hosts) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
