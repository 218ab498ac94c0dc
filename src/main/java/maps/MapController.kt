package maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Drives the camera of a map screen's map: an animation to a point at a zoom stops the one running
 * before, and tells [CancelCallback] how it ended.
 */
class MapController(val map: GoogleMap) {

    /** Told when a camera animation finished or was cancelled. */
    interface CancelCallback : GoogleMap.CancelableCallback

    fun animateCamera(zoom: Float, target: LatLng, callback: CancelCallback?) {
        map.stopAnimation()
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoom), callback)
    }
}
