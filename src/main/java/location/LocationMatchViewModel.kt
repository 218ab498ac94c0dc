/*
 * Keeps the outcome of the latest location check and exposes the selected address. checkLocation
 * returns the checker's isLocationChanged result and stores that same value in locationMatched.
 */
package location

import android.location.Location
import androidx.lifecycle.ViewModel
import app.flags.RemoteFlags
import app.model.Place2
import location.support.LocationChangeChecker
import address.SelectedAddressComponent

class LocationMatchViewModel(
    private val selectedAddressComponent: SelectedAddressComponent,
    private val locationNotMatchedManager: LocationChangeChecker,
    private val fwfHelper: RemoteFlags
) : ViewModel() {

    var locationMatched = false
        private set

    fun checkLocation(location: Location) = locationNotMatchedManager.isLocationChanged(location).also {
        locationMatched = it
    }

    /**
     * Throws IllegalArgumentException when no address is selected.
     */
    val selectedAddress: Place2
        get() = requireNotNull(selectedAddressComponent.selectedAddress)
}
