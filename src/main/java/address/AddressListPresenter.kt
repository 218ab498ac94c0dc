package address

import selection.AddressSelectionListener
import app.location2.LocationProvider

/**
 * The saved-address list as AddressListComponent drives it: who hears the selection and where the
 * user is, then a load of the list.
 */
interface AddressListPresenter {

    fun setListeners(listener: AddressSelectionListener?, locationProvider: LocationProvider?)

    fun refresh()
}
