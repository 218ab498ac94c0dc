// Stand-in for the Adjust SDK: AdjustConfig.
package com.adjust.sdk;

import android.content.Context;

/**
 * Drops every constructor argument and setter value, unlike Adjust's AdjustConfig, which keeps
 * them for Adjust.onCreate.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    public void setSendInBackground(boolean sendInBackground) {
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }
}
