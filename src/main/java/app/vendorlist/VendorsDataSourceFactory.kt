/*
 * Builds paging data sources for the vendor list. The factory keeps the list's current settings,
 * such as pagination, filters, swimlane, vendors, premium vendors, sort type and two flags, which
 * callers change through the setters. Each create() copies those values into a new
 * VendorsListDataSource. The setters do not create or invalidate a source, so a new value takes
 * effect only on the next create(), which Paging calls after the current source is invalidated.
 * Every new source is posted to both pageState and refreshState.
 */
package app.vendorlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import storage.CountryPrefProvider
import app.flags.RemoteFlags
import app.injection.VendorListInjector
import app.model.Place2
import app.performance2.PerformanceTraceManager
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneVendor
import app.vendor3.VendorRepository
import com.velrerex.net.Page
import com.velrerex.vendor.VendorFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import premium.vendors.PremiumVendorsUseCase

class VendorsDataSourceFactory(
    private val repository: VendorRepository,
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val solmeLioConfig: SolmeLioConfig,
    private val injectVendorsUseCase: VendorListInjector,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val countryPref: CountryPrefProvider,
    private val performanceTraceManager: PerformanceTraceManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val viewModelScope: CoroutineScope,
) :
    DataSource.Factory<Int, SwimlaneVendor>() {

    /**
     * The coroutine scope is the only value passed here. The other constructor parameters are not
     * passed through this method.
     */
    interface AssistedFactory {
        fun create(
            viewModelScope: CoroutineScope
        ): VendorsDataSourceFactory
    }

    private var pagination: Page.PaginationData? = null
    private var listFiltered: Boolean = false
    private var swimlane: UISwimlane? = null
    private var vendors: List<SwimlaneVendor>? = null
    private var pullToRefresh: Boolean = false
    /**
     * The same list instance is handed to each new source as its filters, so a change made through
     * one source can be seen in the others.
     */
    private var vendorFilters: MutableList<VendorFilter> = mutableListOf()
    /**
     * pageState and refreshState always receive the same source object. They are separate so that
     * separate observers can follow each of them.
     */
    private val pageState: MutableLiveData<VendorsListDataSource> = MutableLiveData()
    private val refreshState: MutableLiveData<VendorsListDataSource> = MutableLiveData()
    private var premiumVendors: List<SwimlaneVendor> = emptyList()
    /**
     * Stays "DEFAULT" until setSortType is called, and reaches each source as its sortKey.
     */
    private var sortType = "DEFAULT"

    /**
     * The address is read on every call, so each rebuilt source uses the address that is selected
     * at that moment.
     */
    override fun create(): DataSource<Int, SwimlaneVendor> {
        // Falls back to a zero coordinate place when no address is selected
        val selectedAddress = selectedAddressComponent.getSelectedAddress()
            ?: Place2().apply {
                latitude = 0.0
                longitude = 0.0
            }
        val dataSource = VendorsListDataSource(
            repository, viewModelScope, ioDispatcher,
            fwfHelper, selectedAddress,
            solmeLioConfig, injectVendorsUseCase,
            premiumVendorsLoadable, countryPref.currency, performanceTraceManager
        ).apply {
            paginationData = pagination
            filters = vendorFilters
            // The mapping does not follow the names: listFiltered feeds initialLoad and
            // pullToRefresh feeds filtersChanged. Keep this pairing when renaming.
            initialLoad = listFiltered
            swimlanes = swimlane
            swimlaneItems = vendors
            filtersChanged = pullToRefresh
            displayedItems = premiumVendors
            sortKey = sortType
            // postValue hands the value to the main thread later, so observers may see the source
            // after create() returns. If two posts come before that hand-off, only the later
            // source is delivered.
            pageState.postValue(this)
            refreshState.postValue(this)
        }
        return dataSource
    }

    /**
     * The list is stored by reference and reaches each later source as displayedItems.
     */
    fun setPremiumVendors(premiumVendors: List<SwimlaneVendor>) {
        this.premiumVendors = premiumVendors
    }

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }
    /**
     * Returns the factory's own mutable list behind a read-only type. Sources created before the
     * next setVendorFilters call share this list.
     */
    fun getVendorFilters(): List<VendorFilter> {
        return vendorFilters
    }

    fun setVendorFilters(vendorFilters: List<VendorFilter>) {
        // A copy is stored, so later changes to the caller's list do not reach the factory.
        this.vendorFilters = vendorFilters.toMutableList()
    }

    fun getRefreshState(): MutableLiveData<VendorsListDataSource> = refreshState
    fun getPageState(): MutableLiveData<VendorsListDataSource> = pageState

    /**
     * This affects only sources created afterwards, where the value is passed as filtersChanged.
     */
    fun setPullToRefresh(pullToRefresh: Boolean) {
        this.pullToRefresh = pullToRefresh
    }

    fun setPagination(pagination: Page.PaginationData?) {
        this.pagination = pagination
    }

    fun setListFiltered(listFiltered: Boolean) {
        this.listFiltered = listFiltered
    }

    fun setSwimlane(swimlane: UISwimlane?) {
        this.swimlane = swimlane
    }

    fun setVendors(vendors: List<SwimlaneVendor>?) {
        this.vendors = vendors
    }

    fun getSortType(): String = sortType


}
