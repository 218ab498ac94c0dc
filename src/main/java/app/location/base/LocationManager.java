package app.location.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import app.checkout.model.Locations;

/**
 * Detects the user's location for a screen: asks for the permission, starts detection and reports
 * through {@link LocationManagerListener}. LocationDetector is the fused-location implementation.
 */
public abstract class LocationManager {

    /**
     * Shared by every detector: while set, location results are dropped and detection keeps
     * running (e.g. while the user picks an address by hand).
     */
    public static volatile boolean ignoreLocationResults = false;

    /** True when either the coarse or the fine location permission is granted. */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public abstract void checkLocationPermission();

    public abstract void startLocationDetection();

    public abstract boolean isResolved();

    public abstract void setResolved(boolean resolved);

    /**
     * Location states reported by a detector.
     */
    public interface LocationManagerListener {
        /**
         * A fix was found. locations is null for the raw fix and holds the reverse-geocoded
         * address details once the server answers.
         */
        void locationDetected(Locations locations, Location location);

        void locationNotDetected();

        void locationNoPermission(boolean isHoulaService);
    }
}
