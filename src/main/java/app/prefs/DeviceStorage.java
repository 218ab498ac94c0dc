/*
 * Keeps the Device as JSON under the key device in a named private shared preferences file; get
 * and set are aliases of getDevice and setDevice.
 */
package app.prefs;

import android.content.Context;

import com.velrerex.android.web.v6.io.model.Device;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

public class DeviceStorage {

    private String prefsName;
    private Context context;

    public DeviceStorage(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * Returns null when reading or parsing throws any exception.
     */
    public Device getDevice() {
        try {
            final String json = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("device", "");
            return (Device) JsonInvoker.fromJson(json, Device.class);
        } catch (Exception e) {
            return null;
        }
    }

    public Device get() {
        return getDevice();
    }

    public void set(Device device) {
        setDevice(device);
    }

    /**
     * Calls asJson on the device, so the device must not be null; the write is queued with apply.
     */
    public void setDevice(Device device) {
        context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .putString("device", device.asJson())
                .apply();
    }

}
