// Stand-in for the UXCam SDK: records nothing and never phones out.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

import java.util.Map;

public final class UXCam {
    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig config) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }

    public static void setUserProperty(String key, String value) {
    }
}
