package address.listener

import app.model.Place2

/**
 * What the address list asks of its host for one address
 */
interface EditAddressInterface {
    /**
     * Will be called when the address is to be edited
     */
    fun editAddress(place: Place2)

    /**
     * Will be called when an address is selected, before the selection is handed on
     */
    fun deleteActiveAddress()

    /**
     * Will be called when the saved address is to be deleted
     */
    fun deleteAddress(place: Place2)
}
