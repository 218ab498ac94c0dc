// Stand-in for the Adjust SDK: records nothing and never phones out.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void addSessionCallbackParameter(String key, String value) {
    }

    public static void addSessionPartnerParameter(String key, String value) {
    }

    public static void setPushToken(String token, Context context) {
    }

    public static void appWillOpenUrl(Uri url) {
    }

    /** The device id Adjust's servers issue: none is issued here, so null. */
    public static String getAdid() {
        return null;
    }
}
