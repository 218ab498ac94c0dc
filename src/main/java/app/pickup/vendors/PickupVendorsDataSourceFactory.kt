/*
 * Paging factory that builds each PickupVendorsListDataSource from state the caller sets on its
 * public vars beforehand. Every create() copies those vars into a fresh source and posts that
 * source to both LiveData holders. Observers can then reach the current source.
 */
package app.pickup.vendors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import storage.CountryPrefProvider
import app.model.Place2
import app.performance2.PerformanceTraceManager
import app.flags.RemoteFlags
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page
import com.velrerex.vendor.VendorFilter
import androidx.paging.DataSource
import premium.vendors.PremiumVendorsUseCase
import pickupinject.PickupInjectVendorsUseCase
import vendor.api.VendorRepository

class PickupVendorsDataSourceFactory(
    private val repository: VendorRepository,
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val solmeLioConfig: SolmeLioConfig,
    private val pickupInjectVendorsUseCase: PickupInjectVendorsUseCase,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val countryPref: CountryPrefProvider,
    private val performanceTraceManager: PerformanceTraceManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val viewModelScope: CoroutineScope
): DataSource.Factory<Int, SwimlaneVendor>() {

    private val _dataSource = MutableLiveData<PickupVendorsListDataSource>()
    val dataSourceLive: MutableLiveData<PickupVendorsListDataSource>
        get() = _dataSource

    /**
     * The vars are read only inside create(), so a change takes effect on the next source built
     * after invalidation.
     */
    var pagination: Page.PaginationData? = null
    var filters: MutableList<VendorFilter> = mutableListOf()
    var listExpanded = false
    var sortState: UISwimlane? = null
    var vendorsWithPremiumList: List<SwimlaneVendor>? = null
    var listFiltered = false
    var premiumVendorsList = listOf<SwimlaneVendor>()
    /**
     * Passed unchanged as the source's sortOption.
     */
    var sortType = "DEFAULT"

    private val _latestDataSourceLive = MutableLiveData<PickupVendorsListDataSource>()
    val latestDataSourceLive: MutableLiveData<PickupVendorsListDataSource>
        get() = _latestDataSourceLive

    /**
     * Paging calls this again after each invalidation, and each call returns a new source built
     * from the current field values.
     */
    override fun create(): DataSource<Int, SwimlaneVendor> {
        // With no selected address, a place at 0.0/0.0 is used so the data source always receives
        // a non-null place.
        val place = selectedAddressComponent.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }
        // Currency is read on every create(), so each new source gets the current country
        // preference.
        val currency = countryPref.currency

        val dataSource = PickupVendorsListDataSource(
            repository = repository,
            coroutineScope = viewModelScope,
            ioDispatcher = ioDispatcher,
            fwfHelper = fwfHelper,
            address = place,
            solmeLioConfig = solmeLioConfig,
            pickupInjectVendorsUseCase = pickupInjectVendorsUseCase,
            premiumVendorsLoadable = premiumVendorsLoadable,
            currency = currency,
            performanceTraceManager = performanceTraceManager
        ).apply {
            // Some fields map under different names: listExpanded becomes refreshing, listFiltered
            // becomes forceRefresh, sortState becomes swimlanes, vendorsWithPremiumList becomes
            // items, and premiumVendorsList becomes pendingItems.
            paginationData = pagination
            vendorFilters = filters
            refreshing = listExpanded
            swimlanes = sortState
            items = vendorsWithPremiumList
            forceRefresh = listFiltered
            pendingItems = premiumVendorsList
            sortOption = sortType
        }

        // postValue lets create() run on a background thread, and the value reaches observers
        // later on the main thread.
        _dataSource.postValue(dataSource)
        // Both holders receive the same source instance.
        _latestDataSourceLive.postValue(dataSource)

        return dataSource
    }

    /**
     * Lets the factory be built with a CoroutineScope supplied at runtime, which is then passed to
     * every data source as coroutineScope.
     */
    interface AssistedFactory {
        fun create(viewModelScope: CoroutineScope): PickupVendorsDataSourceFactory
    }
}
