package app.location;

import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.android.web.v6.data.entity.LocationEntity;

import app.location.base.LocationManager;
import app.location.tracking.LastLocationMonitor;
import app.location.tracking.LocationAvailability2;
import app.location.tracking.LocationCallback2;
import app.location.tracking.LocationClient;
import app.location.tracking.LocationRequest2;
import app.location.tracking.LocationResult2;
import app.prefs.LastKnownLocationStorage;
import app.ui.base.BaseActivity;
import errors.ErrorReporter;
import listeners.PositiveActionListener;
import location2.LocationClients;
import logging.HsLogger;

/**
 * A screen that follows the device location while it is started: with location permission it
 * delivers the last known fix (if fresh) and then live fixes to {@link #onLocationUpdate}, which
 * stores each one as the last known location and passes it on to {@link #onLocationChanged}.
 * Subclasses supply the storage, logger, error reporter and freshness monitor.
 */
public abstract class BaseLocationActivity extends BaseActivity implements PositiveActionListener {

    private static final long UPDATE_INTERVAL_MS = 10_000L;
    private static final long FASTEST_UPDATE_INTERVAL_MS = 5_000L;

    @Nullable
    private LocationClient locationClient;
    @Nullable
    private Location currentLocation;
    private boolean updatesRequested;

    private final LocationCallback2 locationCallback = new LocationCallback2() {
        @Override
        public void onLocationResult(@NonNull LocationResult2 result) {
            onLocationUpdate(result.getLocation());
        }

        @Override
        public void onAvailabilityChanged(@NonNull LocationAvailability2 availability) {
            if (!availability.isLocationAvailable()) {
                onLocationUnavailable();
            }
        }
    };

    public abstract LastKnownLocationStorage getBaseLocationPref();

    public abstract HsLogger getBaseHsLogger();

    public abstract ErrorReporter getBaseErrorReporter();

    public abstract LastLocationMonitor getBaseLocationManager();

    @Override
    public void onStart() {
        super.onStart();
        startLocationUpdates();
    }

    @Override
    public void onStop() {
        stopLocationUpdates();
        super.onStop();
    }

    /**
     * Starts following the location. Does nothing without location permission or while updates
     * are already running; call it again once permission has been granted.
     */
    protected void startLocationUpdates() {
        if (updatesRequested || !LocationManager.hasLocationPermission(this)) {
            return;
        }
        if (locationClient == null) {
            locationClient = LocationClients.fusedLocationClient(this);
        }
        updatesRequested = true;
        final LastLocationMonitor monitor = getBaseLocationManager();
        try {
            locationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location == null) {
                            monitor.reportFetchFailure();
                        } else if (monitor.isLocationFresh(location.getTime())) {
                            onLocationUpdate(location);
                        } else {
                            monitor.reportStaleLocation(location.getTime());
                        }
                    })
                    .addOnFailureListener(e -> {
                        monitor.reportFetchFailure();
                        getBaseHsLogger().log(e);
                    });
            locationClient.requestLocationUpdates(
                    new LocationRequest2(UPDATE_INTERVAL_MS, FASTEST_UPDATE_INTERVAL_MS,
                            LocationRequest2.Priority.PRIORITY_HIGH_ACCURACY),
                    locationCallback,
                    Looper.getMainLooper(),
                    monitor);
        } catch (SecurityException e) {
            updatesRequested = false;
            getBaseErrorReporter().report(e, "location updates refused");
        }
    }

    protected void stopLocationUpdates() {
        if (updatesRequested && locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        updatesRequested = false;
    }

    /**
     * Receives every fix. Stores it as the last known location, then hands it to
     * {@link #onLocationChanged}.
     */
    public void onLocationUpdate(@NonNull Location location) {
        currentLocation = location;
        try {
            getBaseLocationPref().setLastKnownLocation(LocationEntity.fromLocation(location));
        } catch (RuntimeException e) {
            getBaseErrorReporter().report(e, "could not store last known location");
        }
        onLocationChanged(location);
    }

    /**
     * Called with each new fix after it has been stored.
     */
    public void onLocationChanged(@NonNull Location location) {
    }

    /**
     * Called when the location provider reports that fixes can't be delivered for now.
     */
    public void onLocationUnavailable() {
    }

    /**
     * The latest fix received while started, or null before the first one.
     */
    @Nullable
    public Location getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public void onPositiveDialogAction(int code) {
    }
}
