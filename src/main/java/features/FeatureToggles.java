package features;

/**
 * Process-wide switch for the device-info feature read by DeviceInfoProviderImpl. It is off until
 * setEnabled(true) is called; the value is shared by all threads.
 */
public final class FeatureToggles {

    private static volatile boolean enabled;

    private FeatureToggles() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
