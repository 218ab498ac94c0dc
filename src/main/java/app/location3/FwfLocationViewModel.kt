/*
 * A ViewModel that exposes a remote flag for the significant-location-change alert, and a check of
 * whether a location counts as changed and the dialog should show.
 */
package app.location3

import android.location.Location
import androidx.lifecycle.ViewModel
import app.flags.RemoteFlags
import location.support.LocationChangeChecker

class FwfLocationViewModel(
    private val fwfHelper: RemoteFlags,
    private val locationNotMatchedManager: LocationChangeChecker,
) : ViewModel() {

    fun isFwfEnabled(): Boolean {
        return fwfHelper.allowSignificantLocationChangeAlert
    }

    fun isLocationValid(location: Location?): Boolean {
        return locationNotMatchedManager.let {
            // Short-circuits, so shouldShowChangeLocationDialog is called only when
            // isLocationChanged returns true.
            it.isLocationChanged(location) && it.shouldShowChangeLocationDialog()
        }
    }
}
