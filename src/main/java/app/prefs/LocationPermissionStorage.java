/*
 * Records whether location permission was granted, as a boolean under location_permission in the
 * app's default shared preferences rather than in the named file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LocationPermissionStorage {

    private String prefsName;
    private Context context;

    public LocationPermissionStorage(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    public void setLocationPermission(boolean state){
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.putBoolean("location_permission", state);
        preferences.apply();
    }
    /**
     * Reports false until setLocationPermission has stored a value.
     */
    public boolean isLocationPermissionGranted() {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean("location_permission", false);
    }
}
