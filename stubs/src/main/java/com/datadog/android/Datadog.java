// Stand-in for the Datadog Android SDK: records nothing and never phones out.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {
    private Datadog() {
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration,
                                  TrackingConsent trackingConsent) {
    }
}
