/*
 * Answers the device queries from Android system services and the activity configuration. The
 * feature flag and the device metric are delegated to static helpers.
 */
package device.info;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.view.Display;

import features.FeatureToggles;
import utils.DeviceMetrics;

public class DeviceInfoProviderImpl implements DeviceInfoProvider {


    @Override
    public int getRefreshRate(Context context) {
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        final Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        // When there is no default display, the result is 60. Otherwise the float rate is
        // truncated, so a rate of 59.94 becomes 59.
        if (display != null) {
            return (int) display.getRefreshRate();
        }
        return 60;
    }

    @Override
    public boolean isFeatureEnabled() {
        return FeatureToggles.isEnabled();
    }

    @Override
    public String getOrientation(Activity activity) {
        // Any orientation other than landscape, including undefined, is reported as portrait.
        boolean isLandscapeMode = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return isLandscapeMode ? "landscape" : "portrait";
    }

    @Override
    public Boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // Returns false when the power service is unavailable, so this boxed Boolean is never
        // null.
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    @Override
    public int getDeviceMetric(Context context) {
        return DeviceMetrics.getDeviceMetric(context);
    }
}
