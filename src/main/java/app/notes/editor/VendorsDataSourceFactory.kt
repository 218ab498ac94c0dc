/*
 * Creates a fresh VendorsDataSource each time the Paging library asks for one, for example after
 * the previous source is invalidated. The new source gets the factory's current query, pending
 * flags, fallback page, cursor, caption and filters, along with the selected address and the
 * country currency. Callers therefore set these values on the factory before invalidating. Each
 * new source is posted to both LiveData fields, so observers can reach its result streams.
 */
package app.notes.editor

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import storage.CountryPrefProvider
import app.flags.RemoteFlags
import app.model.Place2
import app.swimlane.view.SwimlaneVendor
import app.vendor3.VendorRepository
import com.velrerex.vendor.VendorFilter

class VendorsDataSourceFactory(
    private val repository: VendorRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val solmeLioConfig: SolmeLioConfig,
    private val countryPref: CountryPrefProvider
) : DataSource.Factory<Int, SwimlaneVendor>() {
    var query: String = ""
    var refreshPending: Boolean = false
    var appendPending: Boolean = false
    var fallbackPage: Int? = null
    var cursor: Int? = null
    var searchCaption: String? = null
    var filters: List<VendorFilter> = ArrayList()
    val sourcesLiveData = MutableLiveData<VendorsDataSource>()
    val loadedSourcesLiveData = MutableLiveData<VendorsDataSource>()

    override fun create(): DataSource<Int, SwimlaneVendor> {
        // With no selected address, the search uses a Place2 at latitude 0.0 and longitude 0.0.
        val address = selectedAddressComponent.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }

        // The currency is read once per source, so a change applies only to sources created
        // afterwards.
        val currency = countryPref.currency

        val source = VendorsDataSource(
            repository,
            compositeDisposable,
            fwfHelper,
            address,
            solmeLioConfig,
            currency
        ).apply {
            // These are copied at creation time; changing the factory later does not affect an
            // existing source. The filters list is shared by reference.
            query = this@VendorsDataSourceFactory.query
            refreshPending = this@VendorsDataSourceFactory.refreshPending
            appendPending = this@VendorsDataSourceFactory.appendPending
            fallbackPage = this@VendorsDataSourceFactory.fallbackPage
            cursor = this@VendorsDataSourceFactory.cursor
            searchCaption = this@VendorsDataSourceFactory.searchCaption
            filters = this@VendorsDataSourceFactory.filters
        }

        // Both LiveData fields receive the same source; postValue delivers it asynchronously on
        // the main thread.
        sourcesLiveData.postValue(source)
        loadedSourcesLiveData.postValue(source)

        return source
    }
}
