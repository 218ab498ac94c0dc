package i60;

import com.velrerex.net.HsDeviceType;

/** Values of the device_type field the server expects. */
public final class DeviceType {
    public static final int ANDROID = HsDeviceType.ANDROID_DEVICE_TYPE;

    private DeviceType() {
    }
}
