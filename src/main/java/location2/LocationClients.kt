/*
 * Wraps the Play services fused location and settings clients for an activity in the app's
 * LocationClient and LocationSettingsClient types.
 */
package location2

import android.app.Activity
import app.location.tracking.LocationClient
import app.location.tracking.LocationSettingsClient
import app.location4.FusedLocationSource
import app.location4.SettingsChecker
import com.google.android.gms.location.LocationServices

internal class LocationClients {

    companion object {

        @JvmStatic
        fun fusedLocationClient(activity: Activity): LocationClient =
            FusedLocationSource(LocationServices.getFusedLocationProviderClient(activity))

        @JvmStatic
        fun settingsClient(activity: Activity): LocationSettingsClient =
            SettingsChecker(LocationServices.getSettingsClient(activity))
    }
}
