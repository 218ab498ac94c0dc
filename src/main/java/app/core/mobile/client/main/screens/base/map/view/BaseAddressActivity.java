package app.core.mobile.client.main.screens.base.map.view;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.location.BaseLocationActivity;
import app.location.tracking.LastLocationMonitor;
import app.prefs.LastKnownLocationStorage;
import core.Router;
import errors.ErrorReporter;
import logging.HsLogger;

/**
 * A map screen for picking an address: it follows the device location (BaseLocationActivity),
 * holds the map once it is ready, tells the subclass where the camera came to rest
 * ({@link #onResumeLocationFlow}), and keeps the map's bottom padding clear of the keyboard and
 * system bars ({@link #onBottomInsetChanged}).
 */
public abstract class BaseAddressActivity extends BaseLocationActivity implements OnMapReadyCallback {

    LastKnownLocationStorage locationPref;
    HsLogger hsLogger;
    ErrorReporter errorReporter;
    LastLocationMonitor locationMonitor;

    private GoogleMap map;
    private boolean centered;

    @Override
    public LastKnownLocationStorage getBaseLocationPref() {
        return locationPref;
    }

    @Override
    public HsLogger getBaseHsLogger() {
        return hsLogger;
    }

    @Override
    public ErrorReporter getBaseErrorReporter() {
        return errorReporter;
    }

    @Override
    public LastLocationMonitor getBaseLocationManager() {
        return locationMonitor;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            int bottom = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemBars()).bottom;
            onBottomInsetChanged(bottom);
            return insets;
        });
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnCameraIdleListener(this::onResumeLocationFlow);
        Location current = getCurrentLocation();
        if (current != null) {
            onLocationUpdated(current);
        }
    }

    protected GoogleMap getMap() {
        return map;
    }

    /** Where the camera points; null until the map is ready. */
    protected LatLng getMapCenter() {
        return map != null ? map.getCameraPosition().target : null;
    }

    /** Animates the camera to latLng at zoom; does nothing before the map is ready or without a target. */
    protected void moveCamera(float zoom, LatLng latLng, GoogleMap.CancelableCallback callback) {
        if (map != null && latLng != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), callback);
        }
    }

    /**
     * The camera came to rest: location updates start again if they are not running (permission
     * may have been granted meanwhile).
     */
    public void onResumeLocationFlow() {
        startLocationUpdates();
    }

    /** The bottom inset (keyboard or navigation bar) changed: the map keeps its content above it. */
    public void onBottomInsetChanged(int insetBottom) {
        if (map != null) {
            map.setPadding(0, 0, 0, insetBottom);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        super.onLocationChanged(location);
        onLocationUpdated(location);
    }

    /** A new device location (already stored as the last known one): the first one centres the map. */
    public void onLocationUpdated(Location location) {
        if (map != null && !centered) {
            centered = true;
            moveCamera(15, new LatLng(location.getLatitude(), location.getLongitude()), null);
        }
    }

    protected void setScreenName(String screenName) {
        logScreenView(screenName);
    }

    protected Router getUiHelper() {
        return getNotifier();
    }
}
