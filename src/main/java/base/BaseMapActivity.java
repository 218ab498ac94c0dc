package base;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.location.BaseLocationActivity;
import app.location.tracking.LastLocationMonitor;
import app.prefs.LastKnownLocationStorage;
import dialogs.DialogActionListener;
import errors.ErrorReporter;
import events.HungerEvent;
import logging.HsLogger;
import maps.MapController;

/**
 * A map screen: it follows the device location (BaseLocationActivity, fixes stored in
 * {@link #getPreferences()}), drives its map through a {@link MapController} once the map is ready,
 * records where the camera came to rest ({@link #getLatLngCenter()}, {@link #registerAddressVisit()})
 * and hands the results of its dialogs on ({@link #onDialogAction}, {@link #onReplaceLocationConfirmed}).
 */
public abstract class BaseMapActivity extends BaseLocationActivity implements OnMapReadyCallback, DialogActionListener {

    HsLogger hsLogger;
    ErrorReporter errorReporter;
    LastLocationMonitor locationMonitor;
    HungerEvent events;

    protected MapPresenter presenter;
    private GoogleMap map;
    private MapController mapController;
    private LatLng latLngCenter = new LatLng(0, 0);

    public abstract LastKnownLocationStorage getPreferences();

    public abstract void initViews();

    /** The user confirmed the dialog shown with this request code. */
    public abstract void onReplaceLocationConfirmed(int action);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MapPresenter(events, hungerEvent);
    }

    @Override
    public LastKnownLocationStorage getBaseLocationPref() {
        return getPreferences();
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
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnCameraIdleListener(this::registerAddressVisit);
        onMapInitialized(new MapController(googleMap));
    }

    /** The map is ready and driven by controller; the views that need it are set up. */
    public void onMapInitialized(MapController controller) {
        mapController = controller;
        initViews();
    }

    public GoogleMap getMap() {
        return map;
    }

    /** Where the camera last came to rest; (0, 0) before it has. */
    public LatLng getLatLngCenter() {
        return latLngCenter;
    }

    /** The camera came to rest: its target is the point the screen is about. */
    public void registerAddressVisit() {
        latLngCenter = map.getCameraPosition().target;
    }

    protected void animateCamera(float zoom, LatLng latLng, MapController.CancelCallback callback) {
        if (mapController != null && latLng != null) {
            mapController.animateCamera(zoom, latLng, callback);
        }
    }

    /** A dialog shown with this request code was closed (by its button or dismissed). */
    public void onDialogAction(int requestCode) {
        getNotifier().hideLoading();
    }

    @Override
    public void onPositiveDialogAction(int code) {
        onDialogAction(code);
        onReplaceLocationConfirmed(code);
    }

    @Override
    public void onNegativeDialogAction(int code) {
        onDialogAction(code);
    }

    @Override
    public void onDismissDialogAction(int code) {
        onDialogAction(code);
    }
}
