/*
 * Reports the coordinates of the currently selected address as a GeographicLocation, read fresh on
 * each call.
 */
package app.hplus.subscription

import app.location2.LocationProvider
import com.velrerex.vendor.GeographicLocation
import address.SelectedAddressComponent

class SelectedAddressLocationProvider(
    private val selectedAddressComponent: SelectedAddressComponent
) : LocationProvider {

    override fun getLocation(): GeographicLocation {
        // With no selected address, both coordinates fall back to 0.0, so callers get the point
        // (0.0, 0.0) instead of null.
        return GeographicLocation(
            selectedAddressComponent.selectedAddress?.latitude ?: 0.0,
            selectedAddressComponent.selectedAddress?.longitude ?: 0.0,
        )
    }
}
