/*
 * Translates the app's LocationRequest2 into a Play services LocationRequest, used both for update
 * subscriptions and for settings checks.
 */
package app.location4

import app.location.tracking.LocationRequest2
import com.google.android.gms.location.LocationRequest

internal class LocationRequestMapper {

    companion object RequestFactory {

        /**
         * Converts the given [LocationRequest2] into a
         * [LocationRequest]
         */
        internal fun toGmsRequest(xmsLocationRequest: LocationRequest2): LocationRequest {
            val fastestInterval = xmsLocationRequest.fastestInterval
            val interval = xmsLocationRequest.interval
            val priority = xmsLocationRequest.priority
            // Only interval, fastest interval and priority are copied; every other field keeps the
            // no-arg constructor's default, and an unmapped priority throws from PriorityMapper.
            return LocationRequest()
                .setInterval(interval)
                .setFastestInterval(fastestInterval)
                .setPriority(PriorityMapper.toGmsPriority(priority))
        }
    }

}
