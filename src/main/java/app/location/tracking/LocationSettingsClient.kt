/*
 * Declares a client that checks location settings asynchronously and returns a task.
 */
package app.location.tracking

import app.tasks3.Task2

interface LocationSettingsClient {
    fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest2): Task2<LocationSettingsResult>
}
