package util

import com.google.android.gms.maps.model.LatLng
import com.velrerex.vendor.GeographicLocation

/** Turns a map point into the coordinates the app's requests are made for. */
class LocationHelper private constructor() {

    fun toCoordinates(latLng: LatLng): GeographicLocation = GeographicLocation(latLng.latitude, latLng.longitude)

    companion object {
        private val INSTANCE = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = INSTANCE
    }
}
