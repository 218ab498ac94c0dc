/*
 * Checks the selected address for usable coordinates and reads them with zero fallbacks.
 */
package app.joker2

import address.SelectedAddressComponent
import app.helpers.isNearlyEqual

class AddressLocationHelper(
    private val selectedAddressComponent: SelectedAddressComponent
) {
    fun hasValidLocation(): Boolean {
        // With no selected address the location counts as valid, even though getLatLngOrDefault
        // then returns 0.0 and 0.0.
        val specificAddress = selectedAddressComponent.selectedAddress
            ?: return true
        val lat = specificAddress.latitude
        val lng = specificAddress.longitude

        // A latitude or longitude that is null or nearly 0.0 makes the location invalid.
        if (lat == null || lat.isNearlyEqual(0.0)) return false
        else if (lng == null || lng.isNearlyEqual(0.0)) return false

        return true
    }

    fun getLatLngOrDefault(): Pair<Double, Double> {

        val specificAddress = selectedAddressComponent.selectedAddress
            ?: return 0.0 to 0.0

        val lat = specificAddress.latitude ?: 0.0
        val lng = specificAddress.longitude ?: 0.0
        return lat to lng
    }
}
