/*
 * Receives the outcome of a last-known-location lookup; success may carry null.
 */
package location.support

import android.location.Location

interface FusedLocationClientCallbacks {
    fun onFusedLocationClientSuccess(location: Location?)
    fun onFusedLocationClientFailure()
}
