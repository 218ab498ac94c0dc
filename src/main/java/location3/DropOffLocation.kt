/*
 * Resolves one drop-off point at construction, preferring the selected address's coordinates and
 * otherwise the last GPS fix, then measures straight-line distances from it.
 */
package location3

import address.SelectedAddressComponent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.model.Place2
import com.google.android.gms.maps.model.LatLng

class DropOffLocation(
    private val context: Context,
    selectedAddressComponent: SelectedAddressComponent
) {

    /**
     * Evaluated once: an address with a null latitude or longitude also falls back to the GPS fix,
     * and later address changes are not picked up.
     */
    private val destination: LatLng? = (
        if (selectedAddressComponent.hasSelectedAddress()) selectedAddressComponent.selectedAddress
        else null
        )
        ?.let { toLatLng(it) }
        ?: lastKnownLatLng()

    private fun toLatLng(dropOffLocation: Place2?) =
        dropOffLocation?.latitude?.let { latitude ->
            dropOffLocation.longitude?.let { longitude ->
                LatLng(latitude, longitude)
            }
        }

    private fun lastKnownLatLng(): LatLng? {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        // Only the GPS provider is consulted; if it is off or the permission check throws, the
        // result is null.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            try {
                @Suppress("MissingPermission")
                locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?.let { location ->
                        return LatLng(location.latitude, location.longitude)
                    }
            } catch (e: SecurityException) {
                // Ignored: without the location permission there is no last known location
            }
        }

        return null
    }

    fun distanceTo(dstLatitude: Double, dstLongitude: Double): Int {
        val result = FloatArray(1)
        // Uses 0.0,0.0 as the origin when no destination exists; hasLocation tells callers which
        // case applies.
        Location.distanceBetween(
            destination?.latitude ?: 0.0,
            destination?.longitude ?: 0.0,
            dstLatitude,
            dstLongitude,
            result,
        )
        // Android stores the distance in meters in the first slot; toInt truncates, so 1234.9
        // becomes 1234.
        return result.first().toInt()
    }

    fun hasLocation() = destination != null
}
