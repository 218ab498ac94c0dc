// Stand-in for the Datadog Android SDK: TrackingConsent.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED, NOT_GRANTED, PENDING
}
