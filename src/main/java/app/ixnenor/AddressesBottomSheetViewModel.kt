/*
 * Backs an address sheet. It exposes saved addresses as LiveData and reports whether Arabic is the
 * chosen language. It deletes addresses with a coroutine in `viewModelScope` on the IO dispatcher.
 * A deletion also clears the address in `SelectedAddressComponent` when the ids match. That
 * clearing runs on the caller's thread straight after the launch, without waiting for the database
 * work.
 */
package app.ixnenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrerex.storage.AppDatabase
import address.SelectedAddressComponent
import app.model.Place2
import app.prefs.LanguagePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressesBottomSheetViewModel(
    private val selectedAddressComponent: SelectedAddressComponent,
    private val appDatabase: AppDatabase,
    private val languagePreferenceInterface: LanguagePreference
) : ViewModel() {

    fun getAddresses(): LiveData<List<Place2>> = appDatabase.daoFive.observeAddresses()

    fun isLanguageSelected(): Boolean {
        // True only when the language preference is Arabic.
        return languagePreferenceInterface.isArabic()
    }

    fun deleteAddress(address: Place2?) {

        // A null address changes nothing: no database call and no selection change.
        if (address == null) return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabase.daoFive.deleteAddress(address)
            }
        }

        // Runs before the launched delete has finished.
        clearActiveAddressIfMatches(address)
    }

    private fun clearActiveAddressIfMatches(address: Place2?) {
        if(selectedAddressComponent.hasSelectedAddress()) {
            // Ids are compared with `==`, so the selection is cleared only when they are equal.
            if (address?.id == selectedAddressComponent.selectedAddress?.id) {
                selectedAddressComponent.setSelectedAddress(null)
            }
        }
    }

    fun deleteActiveAddress() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabase.daoFive.loadAddresses()
            }
        }
        // The selection is cleared at once, whatever the launched coroutine does.
        selectedAddressComponent.setSelectedAddress(null)
    }

}
