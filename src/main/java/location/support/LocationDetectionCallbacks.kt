/*
 * Receives LocationRequester's outcomes: a location, lost availability, or an error.
 */
package location.support

import android.location.Location

interface LocationDetectionCallbacks {
    fun onLocationReceived(location: Location)
    fun onLocationUnavailable()
    fun onLocationError()
}
