/*
 * Maps the app's priority enum to Play services priority constants, supporting only two values.
 */
package app.location4

import app.location.tracking.LocationRequest2
import com.google.android.gms.location.LocationRequest

object PriorityMapper {

    internal fun toGmsPriority(priority: LocationRequest2.Priority): Int {
        return mapPriority(priority)
    }

    private fun mapPriority(
        priority: LocationRequest2.Priority
    ): Int {
        return when (priority) {
            LocationRequest2.Priority.BALANCED_POWER_ACCURACY -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            LocationRequest2.Priority.PRIORITY_HIGH_ACCURACY -> LocationRequest.PRIORITY_HIGH_ACCURACY
            else -> throw UnsupportedOperationException()
        }
    }
}
