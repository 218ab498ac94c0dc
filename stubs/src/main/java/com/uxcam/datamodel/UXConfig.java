// Stand-in for the UXCam SDK: UXConfig.
package com.uxcam.datamodel;

public final class UXConfig {
    public final String appKey;
    public final boolean automaticScreenNameTagging;
    public final boolean improvedScreenCapture;

    private UXConfig(Builder b) {
        appKey = b.appKey;
        automaticScreenNameTagging = b.automaticScreenNameTagging;
        improvedScreenCapture = b.improvedScreenCapture;
    }

    public static final class Builder {
        private final String appKey;
        private boolean automaticScreenNameTagging = true;
        private boolean improvedScreenCapture;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            automaticScreenNameTagging = enable;
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            improvedScreenCapture = enable;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
