package app.feedback.ui

import app.model.Place2

/**
 * Callbacks of the address picker: choosing, saving, adding, deleting and changing addresses.
 */
interface AddressPickerCallbacks {
    fun onAddressSelected(place: Place2)

    fun onAddressSaved(placeName: String, instructions: String)

    fun onAddAddressClicked()

    fun deleteAddressV1(addressId: String)

    fun onAddressChanged(place: Place2)

    fun setLoadingVisible(isVisible: Boolean)
}
