package utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics of the device, read from the passed Context's resources.
 */
public final class DeviceMetrics {

    private DeviceMetrics() {
    }

    /**
     * The screen density in dots per inch (for example 160, 320, 480); DENSITY_DEFAULT when the
     * resources give no display metrics.
     */
    public static int getDeviceMetric(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics != null ? metrics.densityDpi : DisplayMetrics.DENSITY_DEFAULT;
    }
}
