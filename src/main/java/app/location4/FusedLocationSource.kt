/*
 * Adapts the Play services fused location client to the app's LocationClient interface. Each app
 * callback is wrapped once in a MappedLocationCallback and kept in callbackMap, which both blocks
 * duplicate registration and lets removal find the wrapper handed to the client. When the monitor
 * enables detection, registration first asks for the last known location and either delivers it if
 * fresh or falls back to continuous updates; otherwise it requests updates directly. All reads and
 * writes of the map happen under synchronized(callbackMap), including inside the asynchronous
 * last-location listeners.
 */
package app.location4

import android.location.Location
import android.os.Looper
import app.location.tracking.LastLocationMonitor
import app.location.tracking.LocationCallback2
import app.location.tracking.LocationClient
import app.location.tracking.LocationRequest2
import app.mapping2.IdentityMapper
import app.tasks.MappedTask
import app.tasks3.Task2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnFailureListener

class FusedLocationSource(private val client: FusedLocationProviderClient) :
    LocationClient {

    /**
     * Keyed by the app's callback; the value is the exact object given to the client, which
     * removeLocationUpdates must pass back to unsubscribe.
     */
    private val callbackMap = hashMapOf<LocationCallback2, MappedLocationCallback>()

    override fun requestLocationUpdates(
        locationRequest: LocationRequest2,
        locationCallback: LocationCallback2,
        looper: Looper,
        fetchLocationManager: LastLocationMonitor
    ) {
        synchronized(callbackMap) {
            // A callback that is already registered is ignored, so repeating a request with it
            // creates no second subscription and the first request's settings stay in effect.
            if (!callbackMap.containsKey(locationCallback)) {
                val mappedCallback = MappedLocationCallback(locationCallback)
                // Stored before the asynchronous lookup starts, so the listeners' containsValue
                // check can tell whether the callback was removed in the meantime.
                callbackMap[locationCallback] = mappedCallback
                if (fetchLocationManager.isDetectionEnabled()) {

                    client.lastLocation
                        .addOnSuccessListener(

                            LastLocationListener(
                                locationRequest,
                                looper,
                                fetchLocationManager,
                                mappedCallback
                            )
                        )
                        .addOnFailureListener(OnFailureListener {
                            onLocationFailure(
                                locationRequest,
                                looper,
                                fetchLocationManager,
                                mappedCallback,
                                it
                            )
                        })
                } else {
                    // Without detection no last-location shortcut is tried.
                    requestUpdates(locationRequest, looper, mappedCallback)
                }

            }
        }
    }

    /**
     * A failed lookup is handled like a missing location: the failure is reported and regular
     * updates are requested; the exception itself is not inspected.
     */
    private fun onLocationFailure(
        locationRequest: LocationRequest2,
        looper: Looper?,
        fetchLocationManager: LastLocationMonitor,
        callback: MappedLocationCallback,
        it: Exception
    ) {
        synchronized(callbackMap) {
            // A callback removed while the lookup was pending gets nothing further.
            if (!callbackMap.containsValue(callback)) return
            fetchAndRequest(locationRequest, looper, fetchLocationManager, callback)
        }
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback2) {
        synchronized(callbackMap) {
            val mapped = callbackMap[locationCallback]
            if (mapped != null) {
                // The wrapper is unregistered from the client before it leaves the map; a callback
                // that was never registered is a no-op.
                client.removeLocationUpdates(mapped)
                callbackMap.remove(locationCallback)
            }
        }
    }

    override val lastLocation: Task2<Location?>
        get() {
            val sourceTask = client.lastLocation
            // The identity mapping only adapts the Play services task to Task2; the resulting
            // location may be null.
            return MappedTask<Location?, Location?>(sourceTask, IdentityMapper())
        }

    private fun requestUpdates(
        locationRequest: LocationRequest2,
        looper: Looper?,
        callback: MappedLocationCallback
    ) {
        client.requestLocationUpdates(
            LocationRequestMapper.toGmsRequest(locationRequest),
            callback,
            looper
        )
    }

    /**
     * Shared fallback for a null or failed last-location lookup: the monitor is told first, then
     * continuous updates start.
     */
    private fun fetchAndRequest(
        locationRequest: LocationRequest2,
        looper: Looper?,
        fetchLocationManager: LastLocationMonitor,
        callback: MappedLocationCallback
    ) {
        fetchLocationManager.reportFetchFailure()
        requestUpdates(locationRequest, looper, callback)


    }

    private fun handleLocation(
        locationRequest: LocationRequest2,
        looper: Looper?,
        fetchLocationManager: LastLocationMonitor,
        callback: MappedLocationCallback,
        location: Location
    ) {
        // Freshness is judged from the fix's timestamp alone; a fresh fix is delivered once as a
        // one-element result, and this path requests no continuous updates.
        if (fetchLocationManager.isLocationFresh(location.time)) {
            val result = LocationResult.create(mutableListOf(location))
            callback.onLocationResult(result)

        } else {
            // A stale fix is not delivered; its time is reported and continuous updates are
            // requested instead.
            fetchLocationManager.reportStaleLocation(location.time)
            requestUpdates(locationRequest, looper, callback)
        }

    }

    /**
     * Inner so it can lock and check the outer callbackMap; it carries the arguments captured at
     * registration for use when the lookup completes.
     */
    private inner class LastLocationListener(
        private val locationRequest: LocationRequest2,
        private val looper: Looper?,
        private val fetchLocationManager: LastLocationMonitor,
        private val mappedCallback: MappedLocationCallback
    ) : (Location?) -> Unit {

        override fun invoke(location: Location?) {
            synchronized(callbackMap) {
                // A callback removed while the lookup was pending gets nothing further.
                if (!callbackMap.containsValue(mappedCallback)) return
                // A null result means no fix is known, which takes the same fallback as a failed
                // lookup.
                if (location != null) {

                    handleLocation(locationRequest, looper, fetchLocationManager, mappedCallback, location)
                } else {
                    fetchAndRequest(locationRequest, looper, fetchLocationManager, mappedCallback)
                }
            }
        }
    }

}
