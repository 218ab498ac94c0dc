/*
 * Finds the device's location once and reports it through a listener. checkLocationPermission asks
 * for coarse and fine location; if either is granted, startLocationDetection starts a performance
 * trace, checks location settings and, when the check succeeds, registers the listener built in
 * the constructor. The first accepted update is reported straight away unless resolved is set,
 * then sent for a nearby-info lookup whose non-null answer is reported again, and updates are
 * unregistered. The resolved flag is the only state callers change.
 */
package app.location;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import com.velrerex.hs_core.data.constants.PerformanceDomain;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.location.base.LocationManager;

import app.location.tracking.LastLocationMonitor;
import app.location.tracking.LocationAvailability2;
import app.location.tracking.LocationCallback2;
import app.location.tracking.LocationClient;
import app.location.tracking.LocationRequest2;
import app.location.tracking.LocationResult2;
import app.location.tracking.LocationSettingsClient;
import app.location.tracking.LocationSettingsRequest2;
import app.location.tracking.LocationSettingsResult;

import app.order.api.ApiClient;
import app.checkout.model.Locations;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.prefs.LocationPermissionStorage;
import app.performance.PerformanceTracker;
import app.performance2.PerformanceTraceKey;
import app.performance2.PerformanceTraceManager;

import java.util.List;

public final class LocationDetector extends LocationManager {

    /**
     * Receives every outcome: a detected location with or without nearby info, location not
     * detected, or no permission.
     */
    private final LocationManagerListener callback;
    private final Activity activity;
    private final LocationClient locationManager;
    private final LocationSettingsClient locationProvider;
    private final LocationPermissionStorage permissionStore;
    private final PerformanceTracker navigator;
    /**
     * Passed with the looper when updates are requested.
     */
    private final LastLocationMonitor executor;
    private final PerformanceTraceManager analytics;

    /**
     * Built once and kept so that removeLocationUpdates unregisters the same instance that
     * onLocationSettingsReady registered.
     */
    private LocationCallback2 locationListener;
    private LocationRequest2 locationRequest;
    private LocationSettingsRequest2 detectionRequest;
    /**
     * When true, the raw location is not reported, but reverse geocoding still runs and can still
     * report.
     */
    private boolean resolved;

    /**
     * Initialize with the {@link Activity} using this class.
     *
     * @param activity The caller {@link Activity}.
     * @param callback The callback that will get notified with the
     *                 location states.
     */
    public LocationDetector(Activity activity,
                            LocationClient locationManager,
                            LocationSettingsClient locationProvider,
                            LocationPermissionStorage permissionStore,
                            LocationManagerListener callback,
                            PerformanceTracker navigator,
                            PerformanceTraceManager performanceTracker,
                            LastLocationMonitor executor) {
        this.activity = activity;
        this.locationManager = locationManager;
        this.locationProvider = locationProvider;
        this.permissionStore = permissionStore;
        this.callback = callback;
        this.navigator = navigator;
        this.analytics = performanceTracker;
        this.executor = executor;
        // Must run here, before any detection call, because startLocationDetection reads
        // detectionRequest and onLocationSettingsReady reads locationRequest and locationListener;
        // without it those fields would be null.
        initLocationListener();
    }

    /**
     * Init {@link #locationRequest} to detect location based on user setting up
     * and {@link #locationListener} for detected location callback.
     */
    private void initLocationListener() {
        locationListener = new LocationCallback2() {

            @Override
            public void onAvailabilityChanged(LocationAvailability2 availability) {
                // Only the unavailable case reports anything; a switch back to available waits for
                // onLocationResult.
                if (!availability.isLocationAvailable()) {
                    callback.locationNotDetected();
                }
            }

            @Override
            public void onLocationResult(LocationResult2 locationResult) {
                // A static flag shared through LocationManager; while it is set, results are
                // dropped and updates are not removed, so the listener stays registered and keeps
                // receiving.
                if (!LocationManager.ignoreLocationResults) {
                    if (!resolved) {
                        // The first report carries null nearby info; a later geocode success calls
                        // locationDetected again with the same location, so the listener may hear
                        // twice per detection.
                        callback.locationDetected(null, locationResult.getLocation());
                    }
                    reverseGeocode(locationResult.getLocation());
                    // Unregistering after the first accepted result makes detection one-shot; a
                    // new startLocationDetection call is needed for another fix.
                    removeLocationUpdates();
                }
            }
        };

        locationRequest = new LocationRequest2(0, 0, LocationRequest2.Priority.BALANCED_POWER_ACCURACY);
        // Wraps the same request, so the settings check covers exactly what is later requested.
        detectionRequest = new LocationSettingsRequest2(locationRequest);
    }

    /**
     * Stops the app start trace and the MainActivity screen trace when the location
     * permission has not been granted.
     */
    private void redirectToMain() {
        // Both traces are stopped only when permission is missing at the moment this runs.
        if (!LocationManager.hasLocationPermission(activity)) {
            navigator.stopAppStartTrace();
            navigator.stopTrace("screen", "MainActivity");
        }
    }

    /**
     * Stops {@link #locationListener} from being notified with detected locations.
     * This is invoked after detection has been delivered.
     */
    private void removeLocationUpdates() {
        locationManager.removeLocationUpdates(locationListener);
    }

    // ================================================================================================================
    //                                          PERMISSION CHECK
    // ================================================================================================================
    @Override
    public void checkLocationPermission() {
        Dexter.withContext(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // The request is always continued, so the report decides whether
                        // detection starts.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // One granted permission is enough: with coarse granted and fine denied,
                        // the granted list has one entry and detection starts. The granted branch
                        // does not touch the stored flag.
                        if (!report.getGrantedPermissionResponses().isEmpty()) {
                            startLocationDetection();
                        } else {
                            permissionStore.setLocationPermission(false);
                            callback.locationNoPermission(true);
                        }
                    }
                })
                .check();

        // These lines do not wait for the listener; they read the permission state when they run,
        // and onPermissionsChecked may later overwrite the stored flag with false.
        permissionStore.setLocationPermission(LocationManager.hasLocationPermission(activity));
        redirectToMain();
    }

    @Override
    public void startLocationDetection() {
        // A trace is started on every call, including repeated ones.
        analytics.startTrace(PerformanceTraceKey.LOCATION_DETECTION, PerformanceDomain.DISCOVERY);
        // A successful settings check leads to requesting updates; a failed one reports location
        // not detected without requesting any.
        locationProvider.checkLocationSettings(detectionRequest)
                .addOnSuccessListener(result -> LocationDetector.this.onLocationSettingsReady(result))
                .addOnFailureListener(e -> LocationDetector.this.onLocationError(e));
    }

    // ================================================================================================================
    //                                          REVERSE GEO CODER
    // ================================================================================================================

    /**
     * Attempts getting the Address using reverse GEO coding.
     *
     * @param location The user's current location coordinates.
     */
    private void reverseGeocode(Location location) {
        // The callback closes over the original location so the geocode result is reported
        // together with the coordinates it came from.
        ApiClient.getInstance().fetchNearbyInfo(location.getLatitude(),
                location.getLongitude(),
                new ResultCallback<Locations>() {


                    @Override
                    public void onSuccess(Locations locations) {
                        // A null body is skipped, and errors are ignored, so the listener keeps
                        // only the earlier raw report, or nothing at all if resolved was true.
                        if (locations != null) {
                            callback.locationDetected(locations, location);
                        }
                    }

                    @Override
                    public void onError(ApiException2 e) {
                        // Do nothing
                    }
                });
    }

    private void onLocationSettingsReady(LocationSettingsResult result) {
        // Looper.myLooper() gives the looper of the thread running this success callback, or null
        // on a thread that has none.
        locationManager.requestLocationUpdates(locationRequest,
                locationListener,
                Looper.myLooper(),
                executor);
    }

    private void onLocationError(Exception e) {
        // The exception is discarded; the listener only learns that detection failed.
        callback.locationNotDetected();
    }

    @Override
    public boolean isResolved() {
        return resolved;
    }

    @Override
    public void setResolved(boolean resolved) {
        // Setting true suppresses only the raw-location report in onLocationResult; nearby-info
        // reports still arrive.
        this.resolved = resolved;
    }
}
