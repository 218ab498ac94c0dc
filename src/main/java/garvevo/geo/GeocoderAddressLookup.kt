/*
 * Turns a coordinate into the first address line the platform Geocoder returns. It falls back to
 * an empty string when no geocoder exists, when nothing matches, or when the lookup throws an
 * IOException, which is logged.
 */
package garvevo.geo

import android.content.Context
import android.location.Address
import android.location.Geocoder
import logging.HsLogger
import map.marker.LatLng2
import java.io.IOException
import java.util.Locale

class GeocoderAddressLookup(
    private val context: Context,
    private val hsLogger: HsLogger
) {
    @Suppress("DEPRECATION")
    fun reverseGeocode(location: LatLng2): String {
        if (!Geocoder.isPresent()) {
            return ""
        }

        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: IOException) {
            hsLogger.logError(e)
            ""
        }
    }

    private companion object
}
