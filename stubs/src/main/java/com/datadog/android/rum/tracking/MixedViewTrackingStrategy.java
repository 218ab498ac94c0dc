// Stand-in for the Datadog Android SDK: MixedViewTrackingStrategy.
package com.datadog.android.rum.tracking;

public final class MixedViewTrackingStrategy {
    public MixedViewTrackingStrategy(boolean trackExtras) {
    }
}
