/*
 * Declares a location client that offers a last-known-location task and registers or removes
 * update callbacks on a looper.
 */
package app.location.tracking

import android.location.Location
import android.os.Looper
import app.tasks3.Task2

interface LocationClient {
    val lastLocation: Task2<Location?>
    fun requestLocationUpdates(request: LocationRequest2, callback: LocationCallback2, looper: Looper, monitor: LastLocationMonitor)
    fun removeLocationUpdates(callback: LocationCallback2)
}
