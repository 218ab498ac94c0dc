package map.convert

import com.velrerex.vendor.GeographicLocation
import map.marker.LatLng2

/**
 * Converts a server location to the app's map point and back.
 */
object GeographicLocationConverter {
    @JvmStatic
    fun toLatLng2(location: GeographicLocation): LatLng2 = LatLng2(location.latitude, location.longitude)

    @JvmStatic
    fun toGeographicLocation(latLng: LatLng2): GeographicLocation = GeographicLocation(latLng.latitude, latLng.longitude)
}
