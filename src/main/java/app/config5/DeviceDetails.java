package app.config5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.velrerex.android.web.v6.application.VelreRexApp;

import java.util.UUID;

/**
 * Device facts sent with requests and analytics: OS version, maker and model, the platform name,
 * and the ids that identify this installation.
 */
public final class DeviceDetails {
    private static final String PREFS = "device_identity";
    private static final String KEY_UID = "device_uid";
    private static String cachedUid;

    private DeviceDetails() {
    }

    public static String getPlatform() {
        return "android";
    }

    /** The Android release name, e.g. "14". */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** Maker and model, without repeating the maker when the model already starts with it. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return (manufacturer + " " + model).trim();
    }

    /**
     * A random id made on first use and kept in this app's preferences, so it stays the same for
     * the life of the installation.
     */
    public static synchronized String getDeviceUid() {
        if (cachedUid != null) return cachedUid;
        SharedPreferences prefs = VelreRexApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null || uid.isEmpty()) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        cachedUid = uid;
        return uid;
    }

    /** Same value as {@link #getDeviceUid()}. */
    public static String getDeviceId() {
        return getDeviceUid();
    }

    /** Same value as {@link #getDeviceUid()}. */
    public static String getUId() {
        return getDeviceUid();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(VelreRexApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
