/*
 * Implements the app's map abstraction on a Google Maps GoogleMap. LatLng2, MarkerOptions2 and
 * LatLngPath are converted to GMS types through LatLngConverter, and positions are converted back.
 * Calls go straight to the wrapped map, and the adapter keeps no state besides the map and its
 * uiSettings object. Listeners and markers are wrapped in small adapters, and path-based camera
 * moves go through bounds(), which skips the move for an empty path.
 */
package app.map.google

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import map.api.GoogleMapWrapper
import map.api.MapType
import map.convert.LatLngConverter.fromGmsLatLng
import map.convert.LatLngConverter.toGmsLatLng
import map.marker.CameraPosition2
import map.marker.LatLng2
import map.marker.LatLngPath
import map.marker.Marker2
import map.marker.MarkerOptions2
import map.marker.Removable

/** [GoogleMapWrapper] over a Google Maps [GoogleMap]. */
class GoogleMapAdapter(private val map: GoogleMap) : GoogleMapWrapper {

    /**
     * Built afresh on each read from the live map. Only target and zoom are carried into
     * CameraPosition2.
     */
    override val cameraPosition: CameraPosition2
        get() = map.cameraPosition.let { CameraPosition2(fromGmsLatLng(it.target), it.zoom) }

    /**
     * One object per adapter that holds no state. Each setter writes straight through to
     * map.uiSettings.
     */
    override val uiSettings: GoogleMapWrapper.MapUiSettings = object : GoogleMapWrapper.MapUiSettings {
        override fun setMyLocationButtonEnabled(enabled: Boolean) {
            map.uiSettings.isMyLocationButtonEnabled = enabled
        }

        override fun setAllGesturesEnabled(enabled: Boolean) {
            map.uiSettings.setAllGesturesEnabled(enabled)
        }

        override fun setMapToolbarEnabled(enabled: Boolean) {
            map.uiSettings.isMapToolbarEnabled = enabled
        }
    }

    override fun setBuildingsEnabled(enabled: Boolean) {
        map.isBuildingsEnabled = enabled
    }

    override fun setIndoorEnabled(enabled: Boolean) {
        map.setIndoorEnabled(enabled)
    }

    override fun setOnMarkerClickListener(listener: GoogleMapWrapper.MarkerClickListener?) {
        // Null removes the GMS listener. Each click wraps the Marker in a new MarkerAdapter, not
        // the one addMarker returned. The listener's Boolean goes back to GMS, where true consumes
        // the click and false lets the default info window and centering run.
        map.setOnMarkerClickListener(listener?.let { l -> GoogleMap.OnMarkerClickListener { l.onMarkerClick(MarkerAdapter(it)) } })
    }

    override fun addMarker(options: MarkerOptions2): Marker2 {
        // The icon is set only when options.icon.tag holds a BitmapDescriptor. Any other tag, or
        // null, leaves the default GMS marker image.
        val gmsOptions = MarkerOptions()
            .position(toGmsLatLng(options.position))
            .rotation(options.rotation)
        (options.icon.tag as? BitmapDescriptor)?.let { gmsOptions.icon(it) }
        options.anchor?.let { (u, v) -> gmsOptions.anchor(u, v) }
        return MarkerAdapter(map.addMarker(gmsOptions))
    }

    override fun moveCamera(target: LatLng2, zoom: Float) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(toGmsLatLng(target), zoom))
    }

    override fun moveCamera(path: LatLngPath, padding: Int) {
        // For an empty path, bounds() returns null and the camera stays where it is.
        path.bounds()?.let { map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, padding)) }
    }

    override fun animateCamera(target: LatLng2, zoom: Float) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(toGmsLatLng(target), zoom))
    }

    override fun animateCamera(
        target: LatLng2,
        zoom: Float,
        durationMs: Int,
        callback: GoogleMapWrapper.CameraAnimationCallback?
    ) {
        val update = CameraUpdateFactory.newLatLngZoom(toGmsLatLng(target), zoom)
        // Without a callback the plain overload is used. Otherwise a CancelableCallback forwards
        // onFinish and onCancel to the caller's callback.
        if (callback == null) {
            map.animateCamera(update)
        } else {
            map.animateCamera(update, object : GoogleMap.CancelableCallback {
                override fun onFinish() = callback.onFinish()
                override fun onCancel() = callback.onCancel()
            })
        }
    }

    override fun animateCamera(path: LatLngPath, padding: Int) {
        path.bounds()?.let { map.animateCamera(CameraUpdateFactory.newLatLngBounds(it, padding)) }
    }

    /**
     * Unlike moveCamera with a path, this animates to the bounds.
     */
    override fun fitBounds(path: LatLngPath, padding: Int) = animateCamera(path, padding)

    override fun drawPolyline(points: List<LatLng2>, color: Int, width: Float): Removable {
        val line = map.addPolyline(
            PolylineOptions().addAll(points.map { toGmsLatLng(it) }).color(color).width(width)
        )
        return object : Removable {
            override fun remove() = line.remove()
        }
    }

    override fun clear() = map.clear()

    override fun stopAnimation() = map.stopAnimation()

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        map.setPadding(left, top, right, bottom)

    override fun setMapType(type: MapType) {
        // This when has no else branch, so a new MapType value stops compilation here until it
        // gets a branch.
        map.mapType = when (type) {
            MapType.MAP_TYPE_NONE -> GoogleMap.MAP_TYPE_NONE
            MapType.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_NORMAL
            MapType.MAP_TYPE_SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            MapType.MAP_TYPE_TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
            MapType.MAP_TYPE_HYBRID -> GoogleMap.MAP_TYPE_HYBRID
        }
    }

    override fun setMapStyle(context: Context, styleResId: Int) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleResId))
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        // GMS throws SecurityException when this is enabled without a location permission.
        // LocationManager.hasLocationPermission checks for either one.
        map.isMyLocationEnabled = enabled
    }

    override fun setOnCameraMoveStartedListener(listener: GoogleMapWrapper.CameraMoveStartedListener?) {
        // Null removes the GMS listener. Every reason code other than gesture and API animation,
        // including REASON_DEVELOPER_ANIMATION, becomes DEVELOPER_ANIMATION.
        map.setOnCameraMoveStartedListener(listener?.let { l ->
            GoogleMap.OnCameraMoveStartedListener { reason ->
                l.onCameraMoveStarted(
                    when (reason) {
                        GoogleMap.REASON_GESTURE -> GoogleMapWrapper.CameraMoveStartedListener.Reason.GESTURE
                        GoogleMap.REASON_API_ANIMATION -> GoogleMapWrapper.CameraMoveStartedListener.Reason.API_ANIMATION
                        else -> GoogleMapWrapper.CameraMoveStartedListener.Reason.DEVELOPER_ANIMATION
                    }
                )
            }
        })
    }

    override fun setOnCameraMoveListener(listener: GoogleMapWrapper.CameraMoveListener?) {
        map.setOnCameraMoveListener(listener?.let { l -> GoogleMap.OnCameraMoveListener { l.onCameraMove() } })
    }

    override fun setOnCameraIdleListener(listener: GoogleMapWrapper.CameraIdleListener?) {
        map.setOnCameraIdleListener(listener?.let { l -> GoogleMap.OnCameraIdleListener { l.onCameraIdle() } })
    }

    /** The smallest box holding every point, or null for an empty path. */
    private fun LatLngPath.bounds(): LatLngBounds? {
        // This check must come first because minOf and maxOf throw NoSuchElementException on an
        // empty list.
        if (points.isEmpty()) return null
        // Example: points (10, 20) and (12, 18) give south 10, north 12, west 18 and east 20, so
        // the corners become (10, 18) and (12, 20).
        val south = points.minOf { it.latitude }
        val north = points.maxOf { it.latitude }
        val west = points.minOf { it.longitude }
        val east = points.maxOf { it.longitude }
        return LatLngBounds(toGmsLatLng(LatLng2(south, west)), toGmsLatLng(LatLng2(north, east)))
    }

    /**
     * Every call goes to the wrapped GMS Marker, so changes show on the map at once. Positions are
     * converted both ways with LatLngConverter.
     */
    private class MarkerAdapter(private val marker: Marker) : Marker2 {
        override fun setRotation(rotation: Float) {
            marker.rotation = rotation
        }

        override fun remove() = marker.remove()

        override fun setPosition(position: LatLng2) {
            marker.position = toGmsLatLng(position)
        }

        override fun getPosition(): LatLng2 = fromGmsLatLng(marker.position)
    }
}
