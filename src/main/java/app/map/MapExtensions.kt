/*
 * Casts generic views and fragments to Google map types so callers can load maps and drive the
 * MapView lifecycle without touching Google classes. Each cast throws ClassCastException if the
 * receiver is any other type.
 */
package app.map

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.map.google.GoogleMapAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import map.api.MapReadyCallback

fun View.loadMapView(callback: MapReadyCallback) {
    this as MapView
    this.getMapAsync {
        // The loaded GoogleMap reaches the callback only wrapped in GoogleMapAdapter.
        callback.onMapReady(GoogleMapAdapter(it))
    }
}

fun Fragment.loadMapFragment(callback: MapReadyCallback) {
    this as SupportMapFragment
    this.getMapAsync {
        callback.onMapReady(GoogleMapAdapter(it))
    }
}

fun Context.initMaps() {
    // No initialization needed.
}

fun View.createMapView() {
    this as MapView
    // An empty Bundle is passed, so no saved map state is restored.
    this.onCreate(Bundle())
}

fun View.destroyMapView() {
    this as MapView
    this.onDestroy()
}

fun View.pauseMapView() {
    this as MapView
    this.onPause()
}

fun View.resumeMapView() {
    this as MapView
    this.onResume()
}

fun View.startMapView() {
    this as MapView
    this.onStart()
}

fun View.stopMapView() {
    this as MapView
    this.onStop()
}
