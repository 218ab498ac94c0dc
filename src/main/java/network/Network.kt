package network

import android.content.Context
import android.location.LocationManager

/** What the device offers for finding the user: [isGpsEnabled] is true while the GPS provider is on. */
class Network(context: Context) {
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    val isGpsEnabled: Boolean
        get() = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
}
