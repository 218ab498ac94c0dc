/*
 * Declares device queries that read from the given Context or Activity: refresh rate, orientation,
 * power saving, a feature flag and a device metric.
 */
package device.info;

import android.app.Activity;
import android.content.Context;

public interface DeviceInfoProvider {
    int getRefreshRate(Context context);
    boolean isFeatureEnabled();
    String getOrientation(Activity  activity);
    Boolean isPowerSaveMode(Context context);
    int getDeviceMetric(Context context);
}
