/*
 * Fetches a vendor for the selected location and publishes where the UI should go as an Event on
 * navigationEvents. Both navigation methods return quietly when no location is set. Otherwise they
 * fetch the vendor in viewModelScope and log any failure without emitting anything. On success
 * they choose ProductTarget for restaurant stores and VendorTarget for all others. Only
 * navigateToVendor also records a shop-click tracking event before it emits.
 */
package app.payment.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.SelectedAddressComponent
import storage.CountryPrefProvider
import app.flags.RemoteFlags
import logging.ErrorLogger
import app.di5.AppPreferences
import app.tracking2.ShopClickFactory
import app.tracking2.TrackerDto
import app.tracking2.TrackingCallback
import app.util3.Event
import vendor.VendorRepository
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import featureflags.isOffersRevampEnabled
import kotlinx.coroutines.launch

class OffersViewModel(
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val repository: VendorRepository,
    private val hsLogger: ErrorLogger,
    private val countryPrefProvider: CountryPrefProvider,
    private val offersTracker: TrackingCallback,
    private val offersPref: AppPreferences
) : ViewModel() {

    /**
     * The remote flag is checked on every read, so a changed flag takes effect without recreating
     * the view model.
     */
    val isOffersEnabled: Boolean
        get() = fwfHelper.offersFwfProvider.isOffersRevampEnabled(
            fwfHelper = fwfHelper,
            screenType = "offers",
            screenName = "offers"
        )

    /**
     * Kept private and mutable, and exposed read-only through navigationEvents.
     */
    private val navigationLiveData: MutableLiveData<Event<NavigationTarget>> by lazy { MutableLiveData<Event<NavigationTarget>>() }
    val navigationEvents: LiveData<Event<NavigationTarget>> = navigationLiveData

    fun navigateToVendor(vendorId: String, tracker: TrackerDto) {
        // Without a location, nothing is fetched and no event is posted.
        val location = selectedAddressComponent.location ?: return
        viewModelScope.launch {
            // A thrown repository error becomes a failure that is logged, and getOrNull then skips
            // navigation.
            runCatching {
                repository.getVendor(vendorId, location)
            }.onFailure {
                hsLogger.logError(it)
            }.getOrNull()?.let { vendor ->
                trackEvent(vendor.toVendorItem(countryPrefProvider.getSelectedCurrency()), tracker)
                // Setting value needs the main thread; viewModelScope dispatches on the main
                // thread, so a direct assignment works.
                navigationLiveData.value = Event(
                    if (vendor.type == StoreType.Restaurant) {
                        NavigationTarget.ProductTarget(gtmScreen = "offers", vendor2 = vendor)
                    } else {
                        NavigationTarget.VendorTarget(gtmScreen = "offers", vendor2 = vendor)
                    }
                )
            }
        }
    }

    private fun trackEvent(vendor: VendorUiData, tracker: TrackerDto) {
        ShopClickFactory.fromVendor(
            vendor,
            tracker
        ).build().run {
            // build() yields a pair, and its first and second parts are passed as the two tracking
            // arguments.
            offersTracker.track(first, second)
        }
    }

    fun navigateToProduct(vendorId: String, productId: String) {
        val location = selectedAddressComponent.location ?: return
        viewModelScope.launch {
            runCatching {
                repository.getVendor(vendorId, location)
            }.onFailure {
                hsLogger.logError(it)
            }.getOrNull()?.let { vendor ->
                navigationLiveData.value = Event(
                    if (vendor.type == StoreType.Restaurant) {
                        NavigationTarget.ProductTarget(
                            gtmScreen = "offers",
                            vendor2 = vendor,
                            productId = productId
                        )
                    } else {
                        // For a store that is not a restaurant, productId is dropped and the
                        // vendor page opens instead.
                        NavigationTarget.VendorTarget(gtmScreen = "offers", vendor2 = vendor)
                    }
                )
            }
        }
    }

    /**
     * Every target carries the screen name and the vendor; productId is null for VendorTarget and
     * for a ProductTarget built without one, as navigateToVendor does.
     */
    sealed class NavigationTarget(val gtmScreen: String, val vendor2: Vendor2, val productId: String?) {
        class VendorTarget(gtmScreen: String, vendor2: Vendor2) : NavigationTarget(gtmScreen, vendor2, null)
        class ProductTarget(gtmScreen: String, vendor2: Vendor2, productId: String? = null) :
            NavigationTarget(gtmScreen, vendor2, productId)
    }
}
