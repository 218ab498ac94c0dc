/*
 * Fetches one high-accuracy location for an activity. fetchLocation first checks the location
 * settings and starts updates if they are satisfied. If they need user resolution, it shows the
 * settings dialog, and the host must pass that dialog's result to onActivityResult. The first
 * location result stops updates and is delivered through LocationDetectionCallbacks, while
 * settings and API failures end in onLocationError.
 */
package location.support

import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import errors.ErrorReporter
import app.location.tracking.LastLocationMonitor
import app.location.tracking.LocationAvailability2
import app.location.tracking.LocationCallback2
import app.location.tracking.LocationClient
import app.location.tracking.LocationRequest2
import app.location.tracking.LocationResult2
import app.location.tracking.LocationSettingsClient
import app.location.tracking.LocationSettingsRequest2
import app.location.tracking.LocationSettingsResult
import logging.HsLogger
import app.tasks3.Task2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException

class LocationRequester internal constructor(private val activity: Activity,
                                             private val locationProviderClient: LocationClient,
                                             private val settingsClient: LocationSettingsClient,
                                             private val locationDetectionSupport: LocationDetectionCallbacks,
                                             private val errorReporter: ErrorReporter,
                                             private val logger: HsLogger,
                                             private val fetchLocationManager: LastLocationMonitor) {
    /**
     * The same request drives both the settings check and the updates, so the check covers exactly
     * what is later requested: a 10 s interval, a 1 s fastest interval and high accuracy.
     */
    private val locationRequest =
        LocationRequest2(UPDATE_INTERVAL_IN_MILLISECONDS, FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS, LocationRequest2.Priority.PRIORITY_HIGH_ACCURACY)
    /**
     * A single callback instance lets removeLocationUpdates unregister the same object that
     * requestLocationUpdates registered.
     */
    private val locationCallback: LocationCallback2 = object : LocationCallback2 {
        override fun onAvailabilityChanged(locationAvailability: LocationAvailability2) {
            // Lost availability is only reported; updates keep running, so a later result can
            // still arrive.
            if (!locationAvailability.isLocationAvailable) {
                locationDetectionSupport.onLocationUnavailable()
            }
        }

        override fun onLocationResult(locationResult: LocationResult2) {
            // Updates are removed before delivery, which turns each request into a one-shot fetch.
            removeLocationUpdates()
            locationDetectionSupport.onLocationReceived(locationResult.location)
        }
    }

    /**
     * Only RESOLUTION_REQUIRED gets a chance to recover, and every other status code reports
     * onLocationError. A SendIntentException is only logged, so in that case the callbacks receive
     * nothing.
     */
    private fun handleApiException(e: ApiException) {
        when (e.statusCode) {
            // Location settings are not satisfied. Show the user a dialog to upgrade location settings
            CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                // Cast to a resolvable exception.
                val resolvable = e as ResolvableApiException
                resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
                logInfo("SendIntentException, safe to ignore")
            } catch (ex: ClassCastException) {
                // Should be an impossible error.
                logInfo("Not ResolvableApiException $ex, will trigger error")
                locationDetectionSupport.onLocationError()
            }
            else -> {
                logInfo("ApiException with statusCode ${e.statusCode}, will trigger error")
                locationDetectionSupport.onLocationError()
            }
        }
    }

    /**
     * Non-API failures go to the error reporter before the callback is told.
     */
    private fun handleError(e: Throwable) {
        errorReporter.reportError(e)
        locationDetectionSupport.onLocationError()
    }

    fun fetchLocation() { // Check whether location settings are satisfied and initiate location requests
        val builder = LocationSettingsRequest2(locationRequest)
        settingsClient.checkLocationSettings(builder)
            .addOnCompleteListener { task: Task2<LocationSettingsResult> ->
                try {
                    // On success the returned value is unused; the call exists to surface a failed
                    // task as an exception for the catch blocks.
                    task.getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    handleApiException(e)
                } catch (t: Throwable) {
                    handleError(t)
                }
            }
            .addOnSuccessListener { // All location settings are satisfied. The client can initialize location requests here.
                // The complete listener does nothing on success, so updates start only here.
                requestLocationUpdates()
            }
            .addOnFailureListener { e: Exception -> // Location settings are not satisfied. The complete listener above
                // resolves or reports the failure, so it is only logged here.
                logInfo("addOnFailureListener' onFailure $e")
            }
    }

    private fun logInfo(msg: String) {
        logger.info("lmv2: $msg")
    }

    /**
     * Only RESULT_OK for REQUEST_CHECK_SETTINGS restarts updates. A cancelled dialog or any other
     * request code is ignored, and no callback fires.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> requestLocationUpdates()
            }
        }
    }

    private fun requestLocationUpdates() {
        // Callbacks run on the looper of the calling thread; Looper.myLooper() returns null on a
        // thread without one.
        locationProviderClient.requestLocationUpdates(locationRequest,
                                                      locationCallback,
                                                      Looper.myLooper(),
                                                      fetchLocationManager)
    }

    /**
     * The callback also calls this after the first result; it is public so the host can stop a
     * pending request.
     */
    fun removeLocationUpdates() {
        locationProviderClient.removeLocationUpdates(locationCallback)
    }

    companion object {
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000
        /**
         * Request code sent with the settings dialog and matched again in onActivityResult.
         */
        private const val REQUEST_CHECK_SETTINGS = 9000
    }
}
