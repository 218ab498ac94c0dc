/*
 * Copies a LatLng2's latitude and longitude into a new Android Location.
 */
package location.ext

import android.location.Location
import map.marker.LatLng2

fun LatLng2.toLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
