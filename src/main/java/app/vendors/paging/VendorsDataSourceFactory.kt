package app.vendors.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import app.swimlane.view.SwimlaneVendor
import com.velrerex.vendor.VendorFilter
import storage.CountryPrefProvider
import premium.vendors.PremiumVendorsUseCase
import vendor.api.VendorRepository

class VendorsDataSourceFactory(
            private val repository: VendorRepository,
            private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
            private val fwfHelper: RemoteFlags,
            private val selectedAddressComponent: SelectedAddressComponent,
            private val solmeLioConfig: SolmeLioConfig,
            private val premiumVendorsLoadable: PremiumVendorsUseCase,
            private val countryPrefProvider: CountryPrefProvider
    ) : DataSource.Factory<Int, SwimlaneVendor>() {

    var pageNumber = 0
    var useGlobalSearch = false
    var sortingKey = "DEFAULT"
    var filters : List<VendorFilter> = mutableListOf()

     val sources = MutableLiveData<PickupCampaignDataSource>()

    // Builds a data source from the current paging settings and publishes it to sources.
    override fun create(): DataSource<Int, SwimlaneVendor> {

        // With no selected address, a Place2 at latitude 0.0 and longitude 0.0 is used instead, so
        // a source is always built.
        val address = selectedAddressComponent.getSelectedAddress() ?: Place2().apply {
            latitude = 0.0
            longitude= 0.0
        }

        val source = PickupCampaignDataSource(
                repository,
                compositeDisposable,
                fwfHelper,
                address,
                solmeLioConfig,
                premiumVendorsLoadable,
                countryPrefProvider.currency
        ).apply {
            // Each source copies the factory's sort and filters at build time. Reassigning
            // sortingKey or filters later affects only sources built afterwards; a campaign source
            // always starts from its first page and does not search globally.
            this.sortType=this@VendorsDataSourceFactory.sortingKey
            setVendorFilters(this@VendorsDataSourceFactory.filters)
        }
        // Every built source is posted to sources before it is returned.
        sources.postValue(source)
        return source
    }
}
