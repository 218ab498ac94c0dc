package vendor.search

import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import io.reactivex.disposables.CompositeDisposable
import app.flags.RemoteFlags
import app.model.Place2
import app.swimlane.view.SwimlaneVendor
import com.velrerex.vendor.VendorFilter
import storage.CountryPrefProvider
import androidx.paging.DataSource
import vendor.api.VendorRepository

/**
 * A [DataSource.Factory] for the vendor search screen and handles query changes
 */
class VendorSearchDataSourceFactory(
    private val repository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val selectedAddress: SelectedAddressComponent,
    private val solmeLioConfig: SolmeLioConfig,
    private val countryPref: CountryPrefProvider,
): DataSource.Factory<Int, SwimlaneVendor>() {
    /**
     * @hide
     * Gives you access to internal [VendorSearchDataSource] and allow you to make changes;
     * changes via [DataSource.Factory] are not applied
     * after you retrieve data source from here
     */
    val dataSource = MutableLiveData<VendorSearchDataSource>()
    /**
     * @hide
     * Receives the same data sources as [dataSource]; useful when tracking data source
     * as a history such as in search screen
     */
    val dataSourceHistory = MutableLiveData<VendorSearchDataSource>()

    // we need to properly persist these when datasource's changed
    var query = ""
    /**
     * These values are copied into each data source when it is created. Changing them here only
     * affects the next create, not the current instance.
     */
    var loadingMore = false
    var hasNextPage = false
    var defaultPage: Int? = null
    var sortKey: Int? = null
    var lastRequestId: String? = null
    var filters: List<VendorFilter> = ArrayList()

    override fun create(): DataSource<Int, SwimlaneVendor> {
        // With no selected address the search is still sent, at coordinates 0,0.
        val address = selectedAddress.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }

        return VendorSearchDataSource(
                repository = repository,
                compositeDisposable = compositeDisposable,
                fwfHelper = fwfHelper,
                address = address,
                solmeLioConfig = solmeLioConfig,
                currency = countryPref.currency
            ).also {
                // restore the persisted state on the new data source
                it.query = query
                it.loadingMore = loadingMore
                it.hasNextPage = hasNextPage
                it.defaultPage = defaultPage
                it.sortKey = sortKey
                it.lastRequestId = lastRequestId
                // The list reference is assigned, not copied, so the factory and the data source
                // hold the same list until one of them is reassigned.
                it.filters = filters
                // Each new instance is pushed to both live data holders so observers can reach the
                // current data source.
                dataSource.postValue(it)
                dataSourceHistory.postValue(it)
            }
    }
}
