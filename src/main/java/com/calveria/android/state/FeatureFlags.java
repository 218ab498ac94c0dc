package com.calveria.android.state;

import com.calveria.android.model.Payload;

public class FeatureFlags {
    public static final class TimedValue {
        public TimedValue(final long ts, final Payload value) {
            this.timestamp = ts;
            this.value = value;
        }

        public final Payload getValue() {
            return this.value;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        private final long timestamp;
        private final Payload value;

    }
    public boolean cacheEnabled;
    public boolean logEnabled;
    public boolean async;
    public boolean compressed;
    public boolean retryOnFailure;
    public boolean encrypted;

}
