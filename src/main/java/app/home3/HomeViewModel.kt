package app.home3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Place2
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import com.velrerex.net.HomeModule
import com.velrerex.net.HomeResponse
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.Vendor2
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private suspend fun saveAddressListCoroutine(addresses: List<Place2>) {
        val activeAddresses = getDeleteAddressListOf(addresses)
        // Notes are resolved for every address, but only the active ones are saved below.
        addresses.forEach {
            // Updating is allowed unless the feature is on and the address is not in the active list
            it.note = addressLocaleManager.resolveAddress(
                    it.id, it.latitude, it.longitude,
                    appPreference.appLanguage().get(),
                    !isAddressFeatureEnabled || containsAddressId(activeAddresses, it.id.toInt())
            )
        }
        appDatabase.addressRepository.saveAddresses(activeAddresses)
        // Runs after the save and takes the full list, so it sees the newly saved rows.
        appDatabase.addressRepository.reorderAddresses(addresses)
        // Set only after both repository calls have returned.
        loadingLiveData.value = true
    }

    private class HomeResponseCallback(
        private val viewModel: HomeViewModel,
        private val latitude: Double,
        private val longitude: Double,
        private val isDeepLink: Boolean
    ) : (HomeResponse) -> Unit {
        override fun invoke(it: HomeResponse) {
            // Coordinates are stored before the response is applied.
            viewModel.latitude = latitude
            viewModel.longitude = longitude
            viewModel.applyHomeResponse(isDeepLink, it)
            // Only an explicit false stores the response; true or null skips caching.
            if (it.shrinkageApplied == false) {
                viewModel.viewModelScope.launch {
                    viewModel.homeRepository.storeHome(it)
                    // The timestamp is written only after the home response has been stored.
                    viewModel.persistLastUpdated(Date())
                }
            }
        }
    }

    private class HomeLoadErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // Every failure, whatever its type, resets the pending redirection state.
            viewModel.refreshHome()
        }
    }

    private class VendorsLoadCallback(
        private val holder: Ref.ObjectRef<HomeFragment.ViewActionState>,
        private val viewModel: HomeViewModel,
        private val isDeepLink: Boolean,
        private val homeModule: HomeModule
    ) : (VendorsPage<Vendor2>) -> Unit {
        override fun invoke(page: VendorsPage<Vendor2>) {
            // Only the first vendor is used; an empty page changes neither the holder nor the live
            // data.
            val vendor = page.items.firstOrNull()
            if (vendor != null) {
                val vendorItem = toVendorItem(vendor, viewModel.countryCode)
                // The holder is shared with the caller, which can read the state after this runs.
                holder.element = HomeFragment.ViewActionState(
                    redirectToVendor = true,
                    isDeepLink = isDeepLink,
                    redirectionVendor = vendorItem,
                    redirection = homeModule
                )
                viewModel.getActionLiveDataOf.value = holder.element
            }
        }
    }
}
