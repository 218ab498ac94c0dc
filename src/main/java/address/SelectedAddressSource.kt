package address

import app.model.Place2

/**
 * Where the address the user ordered to last is kept (see app.prefs.SelectedAddressStore).
 */
interface SelectedAddressSource {
    val selectedAddress: Place2?

    fun setSelectedAddress(selectedAddress: Place2?)
}
