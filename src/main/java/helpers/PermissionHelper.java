package helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import app.prefs.LocationPermissionStorage;

/**
 * Handles the answers to a screen's runtime permission requests: the answer to a location
 * permission is kept in the saved location-permission flag (LocationPermissionStorage) that the
 * location screens read.
 */
public class PermissionHelper {

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag is set when either location permission is granted and cleared when every location
     * permission in the answer is denied; an answer without location permissions leaves it as is.
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean asked = false;
        boolean granted = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])) {
                asked = true;
                granted |= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (asked) {
            new LocationPermissionStorage(activity, "location_permission").setLocationPermission(granted);
        }
    }
}
