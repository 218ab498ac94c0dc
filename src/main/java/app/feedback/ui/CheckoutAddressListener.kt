package app.feedback.ui

import app.model.Place2

/**
 * Callbacks for choosing, saving, adding, deleting and changing checkout addresses.
 */
interface CheckoutAddressListener {
    fun onAddressSelected(place: Place2)

    fun onAddressSaved(placeName: String, instructions: String)

    fun onAddAddressClicked()

    fun deleteAddressV1(addressId: String)

    fun onAddressChanged(place: Place2)

    fun setLoadingVisible(isVisible: Boolean)
}
