/*
 * Declares the callback that receives location results and availability changes from
 * LocationClient updates.
 */
package app.location.tracking

interface LocationCallback2 {
    fun onLocationResult(result: LocationResult2)
    fun onAvailabilityChanged(availability: LocationAvailability2)
}
