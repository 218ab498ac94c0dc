/*
 * Throttles a change-location dialog and checks whether the device has moved far from the selected
 * address. Dialog timing compares a date stored in preferences against a remote frequency in
 * minutes. Movement is measured in meters against a remote threshold, using the location that
 * requestLastLocation can supply.
 */
package location.support

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import app.flags.RemoteFlags
import address.SelectedAddressComponent
import app.prefs.ChangeLocationDialogPref
import location2.LocationClients
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class LocationChangeChecker(private val changeLocationDialogPrefInterface: ChangeLocationDialogPref,
                                    private val fwfHelper: RemoteFlags,
                                    private val selectedAddressComponent: SelectedAddressComponent) {

    /**
     * Permission lint is suppressed, so callers must hold location permission first. A null last
     * location is passed straight to the callback.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation(activity: Activity, fusedLocationClientCallbacks: FusedLocationClientCallbacks) {
        LocationClients.fusedLocationClient(activity).lastLocation
            .addOnSuccessListener { location: Location? -> fusedLocationClientCallbacks.onFusedLocationClientSuccess(location) }
            .addOnFailureListener { fusedLocationClientCallbacks.onFusedLocationClientFailure() }
    }

    /**
     * A true result also stamps the current date, so each true return counts as a display. With a
     * frequency of 60 and a date saved 90 minutes ago, it returns true and resets the date; at 30
     * minutes it returns false and leaves the date as it is.
     */
    fun shouldShowChangeLocationDialog(): Boolean {
        val lastShortVendorListDisplayDate = changeLocationDialogPrefInterface.getDialogDate()
        var shouldShowChangeLocationDialog = false
        if (lastShortVendorListDisplayDate == null) {
            changeLocationDialogPrefInterface.setDialogDate(Date())
            shouldShowChangeLocationDialog = true
        } else {
            val minutesPassed = minutesSince(changeLocationDialogPrefInterface.getDialogDate()!!)
            if (minutesPassed >= fwfHelper.getChangeLocationDialogFrequency()) {
                changeLocationDialogPrefInterface.setDialogDate(Date())
                shouldShowChangeLocationDialog = true
            }
        }
        return shouldShowChangeLocationDialog
    }

    fun isLocationChanged(location: Location?) =
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            isDistanceExceeded(location, selectedAddressComponent.selectedAddress?.latitude, selectedAddressComponent.selectedAddress?.longitude)
        } else {
            false
        }

    private fun isDistanceExceeded(currentLocation: Location,
                                   targetLatitude: Double?,
                                   targetLongitude: Double?) =
        if (targetLatitude != null && targetLongitude != null) {
            val targetLocation = Location("").apply {
                latitude = targetLatitude
                longitude = targetLongitude
            }
            val configuredMeters = fwfHelper.getSignificantLocationChangeAlertMinMeters()
            currentLocation.distanceTo(targetLocation) >= configuredMeters
        } else {
            false
        }

    /**
     * Truncates to whole minutes, so 119,999 ms gives 1. abs makes a saved date in the future
     * count by its distance from now.
     */
    private fun minutesSince(savedDate: Date): Int {
        val diff = Date().time - savedDate.time
        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        return abs(diffInMinutes.toInt())
    }
}
