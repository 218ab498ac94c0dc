package map.api

import android.content.Context
import map.marker.CameraPosition2
import map.marker.LatLng2
import map.marker.LatLngPath
import map.marker.Marker2
import map.marker.MarkerOptions2
import map.marker.Removable

/**
 * The map as the app's screens use it, in the app's own coordinate and marker types, so that the
 * screens do not depend on one maps SDK.
 */
interface GoogleMapWrapper {

    val cameraPosition: CameraPosition2

    val uiSettings: MapUiSettings

    fun addMarker(options: MarkerOptions2): Marker2

    fun moveCamera(target: LatLng2, zoom: Float)

    /** Moves the camera so that every point of [path] shows, [padding] pixels from the edges. */
    fun moveCamera(path: LatLngPath, padding: Int)

    fun animateCamera(target: LatLng2, zoom: Float)

    fun animateCamera(target: LatLng2, zoom: Float, durationMs: Int, callback: CameraAnimationCallback?)

    fun animateCamera(path: LatLngPath, padding: Int)

    /** Same as animating to [path]: every point shows, [padding] pixels from the edges. */
    fun fitBounds(path: LatLngPath, padding: Int)

    /** Draws a line through [points]; removing the result takes the line off the map. */
    fun drawPolyline(points: List<LatLng2>, color: Int, width: Float): Removable

    fun clear()

    fun stopAnimation()

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setMapType(type: MapType)

    /** Styles the map from the JSON in raw resource [styleResId]. */
    fun setMapStyle(context: Context, styleResId: Int)

    fun setMyLocationEnabled(enabled: Boolean)

    /** Draws 3D buildings when [enabled]. */
    fun setBuildingsEnabled(enabled: Boolean)

    /** Shows indoor floor plans when [enabled]. */
    fun setIndoorEnabled(enabled: Boolean)

    /** [listener] answers each marker tap; true means the tap is handled and the default is skipped. */
    fun setOnMarkerClickListener(listener: MarkerClickListener?)

    fun interface MarkerClickListener {
        fun onMarkerClick(marker: Marker2): Boolean
    }

    fun setOnCameraMoveStartedListener(listener: CameraMoveStartedListener?)

    fun setOnCameraMoveListener(listener: CameraMoveListener?)

    fun setOnCameraIdleListener(listener: CameraIdleListener?)

    fun interface CameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Reason)

        /** Who moved the camera: the user's gesture, or the app. */
        enum class Reason { GESTURE, API_ANIMATION, DEVELOPER_ANIMATION }
    }

    fun interface CameraMoveListener {
        fun onCameraMove()
    }

    fun interface CameraIdleListener {
        fun onCameraIdle()
    }

    interface CameraAnimationCallback {
        fun onFinish()

        fun onCancel()
    }

    interface MapUiSettings {
        fun setMyLocationButtonEnabled(enabled: Boolean)

        fun setAllGesturesEnabled(enabled: Boolean)

        fun setMapToolbarEnabled(enabled: Boolean)
    }
}
