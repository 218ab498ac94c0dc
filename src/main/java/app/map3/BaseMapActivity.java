/*
 * Base screen that owns a map and keeps its camera in step with location updates. onMapReady
 * stores the map, pads it, registers this activity for camera move-start, move and idle events,
 * and flies to a default point taken from string resources at zoom 5. Until then the map is null:
 * animateCamera does nothing and getCameraCenter returns (0, 0).
 */
package app.map3;

import android.location.Location;

import com.velrerex.android.web.R;

import map.api.GoogleMapWrapper;
import map.api.MapReadyCallback;
import map.api.MapType;

import map.marker.LatLng2;

import app.location.BaseLocationActivity;

public abstract class BaseMapActivity extends BaseLocationActivity implements
        GoogleMapWrapper.CameraMoveStartedListener,
        GoogleMapWrapper.CameraMoveListener,
        GoogleMapWrapper.CameraIdleListener, MapReadyCallback {

    private GoogleMapWrapper map;
    /**
     * Becomes true after the first location fix that arrives while the map is ready; nothing in
     * this class sets it back to false.
     */
    private boolean hasCentered;

    /**
     * Any running animation is stopped first so that this one replaces it. The value 500 is the
     * duration passed to the map, and a null map turns the call into a no-op.
     */
    protected void animateCamera(float zoom, LatLng2 target, GoogleMapWrapper.CameraAnimationCallback callback) {
        if (map != null) {
            map.stopAnimation();
            map.animateCamera(target, zoom, 500, callback);
        }
    }

    public LatLng2 getCameraCenter() {
        if (map != null) {
            return map.getCameraPosition().getTarget();
        } else {
            return new LatLng2(0, 0);
        }
    }

    @Override
    public void onLocationUpdate(Location location) {
        super.onLocationUpdate(location);

        LatLng2 updatedRiderPosition = new LatLng2(location.getLatitude(), location.getLongitude());
        // Only the first location fix after the map is ready moves the camera, at zoom 15. Later
        // fixes leave it where it is.
        if (!hasCentered && map != null) {
            animateCamera(15, updatedRiderPosition, null);
            hasCentered = true;
        }
    }

    @Override
    public void onMapReady(GoogleMapWrapper mapObject) {
        this.map = mapObject;
        // Each of the top and bottom paddings is the sum of the two dimension resources in pixels,
        // truncated to an int.
        int dim = (int)(getResources().getDimension(R.dimen._108dpi) + getResources().getDimension(R.dimen._20dpi));
        this.map.setPadding(0, dim, 0, dim);
        this.map.setMapType(MapType.MAP_TYPE_NORMAL);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.setOnCameraMoveStartedListener(this);
        this.map.setOnCameraMoveListener(this);
        this.map.setOnCameraIdleListener(this);

        try {
            LatLng2 latLng = new LatLng2(
                    Double.parseDouble(getResources().getString(R.string.latitude)),
                    Double.parseDouble(getResources().getString(R.string.longitude)));
            // The camera move runs before setMyLocationEnabled, so the map still shows the default
            // point if that call throws a SecurityException.
            animateCamera(5, latLng, null);
            map.setMyLocationEnabled(false);
        } catch (SecurityException ignored) {
        }
    }

    public GoogleMapWrapper getMap() {
        return map;
    }
}
