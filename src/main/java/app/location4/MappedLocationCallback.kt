/*
 * Bridges Play services location callbacks to the app's LocationCallback2: each availability
 * change or result is wrapped in a small adapter and forwarded to the inner callback. The adapters
 * read from the wrapped object when accessed rather than copying values up front.
 */
package app.location4

import android.location.Location
import app.location.tracking.LocationAvailability2
import app.location.tracking.LocationCallback2
import app.location.tracking.LocationResult2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class MappedLocationCallback(private val innerCallback: LocationCallback2) :
    LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        innerCallback.onAvailabilityChanged(LocationAvailabilityWrapper(locationAvailability))
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        innerCallback.onLocationResult(LocationResultWrapper(locationResult))
    }

    private class LocationAvailabilityWrapper(
        private val availability: LocationAvailability
    ) : LocationAvailability2 {

        override val isLocationAvailable: Boolean
            get() = availability.isLocationAvailable

    }

    private class LocationResultWrapper(
        private val result: LocationResult
    ) : LocationResult2 {

        override val location: Location
            get() = requireNotNull(result.lastLocation) { "LocationResult without locations" }
    }
}
