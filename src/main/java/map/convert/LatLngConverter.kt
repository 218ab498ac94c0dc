package map.convert

import com.google.android.gms.maps.model.LatLng
import map.marker.LatLng2

/**
 * Converts the app's map points to and from the Google Maps LatLng.
 */
object LatLngConverter {
    @JvmStatic
    fun toGmsLatLng(latLng: LatLng2): LatLng = LatLng(latLng.latitude, latLng.longitude)

    @JvmStatic
    fun fromGmsLatLng(latLng: LatLng): LatLng2 = LatLng2(latLng.latitude, latLng.longitude)
}
