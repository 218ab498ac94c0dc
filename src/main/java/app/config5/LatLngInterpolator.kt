/*
 * Computes the point between two coordinates at a given progress fraction. The linear variant
 * blends latitude directly and takes the shorter way round in longitude.
 */
package app.config5

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.sign

interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    class LinearLatLngInterpolator : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Take the shortest path across the 180th meridian.
            if (abs(lngDelta) > 180) {
                // Example: a at 170 and b at -170 give a delta of -340. Adding 360 makes it 20, so
                // the point moves east across 180 instead of 340 degrees west.
                lngDelta -= sign(lngDelta) * 360
            }
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
