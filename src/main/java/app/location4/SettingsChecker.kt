/*
 * Checks device location settings through Play services: the app's settings request is converted
 * into a single-request LocationSettingsRequest, sent to the SettingsClient, and the resulting
 * task is adapted to Task2.
 */
package app.location4

import app.location.tracking.LocationSettingsClient
import app.location.tracking.LocationSettingsRequest2
import app.location.tracking.LocationSettingsResult
import app.mapping2.Mapper
import app.tasks.MappedTask
import app.tasks3.Task2
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient

internal class SettingsChecker(private val client: SettingsClient) :
    LocationSettingsClient {

    override fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest2): Task2<LocationSettingsResult> {
        // Reuses the update-request mapping, so an unsupported priority throws here before the
        // client is called.
        val locationRequest =
            LocationRequestMapper.toGmsRequest(locationSettingsRequest.locationRequest)
        val gmsSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
        val gmsSettingsTask = client.checkLocationSettings(gmsSettingsRequest)
        return MappedTask(gmsSettingsTask, LocationSettingsMapper())
    }

    internal class LocationSettingsMapper : Mapper<LocationSettingsResponse, LocationSettingsResult> {

        override fun map(original: LocationSettingsResponse): LocationSettingsResult {
            // The response's fields are not read; each successful response maps to a new empty
            // LocationSettingsResult.
            return LocationSettingsResult()
        }

    }

}
