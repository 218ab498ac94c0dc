/*
 * Turns the current address selection into map coordinates, reading it fresh from the
 * selected-address component on each call.
 */
package address2

import androidx.lifecycle.ViewModel
import address.SelectedAddressComponent
import app.model.Place2
import com.google.android.gms.maps.model.LatLng

class AddressViewModel(
    private val selectedAddressComponent: SelectedAddressComponent
) : ViewModel() {

    /**
     * With no address selected, this returns LatLng(0.0, 0.0) rather than null.
     */
    fun selectedLatLng(): LatLng {
        val place: Place2? = selectedAddressComponent.selectedAddress
        return LatLng(
            place?.latitude ?: 0.0,
            place?.longitude ?: 0.0
        )
    }
}
