/*
 * Builds a fresh CampaignDataSource each time the Paging library asks for one, and copies the
 * factory's campaignId, sortOrder, filters and premium setting into it. Changes to campaignId,
 * sortOrder and premiumEnabled reach only sources created afterwards. The filter list is shared by
 * reference, so edits to it also affect existing sources. Each new source is also posted to a
 * LiveData, so observers can reach that source's result stream.
 */
package dependency.factory

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import storage.CountryPrefProvider
import app.flags.RemoteFlags
import app.model.Place2
import app.vendor3.VendorRepository
import app.swimlane.view.SwimlaneVendor
import androidx.paging.DataSource
import com.velrerex.vendor.VendorFilter
import premium.vendors.PremiumVendorsUseCase

class CampaignDataSourceFactory(
    private val vendorRepository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val solmeLioConfig: SolmeLioConfig,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val countryPrefProvider: CountryPrefProvider
) : DataSource.Factory<Int, SwimlaneVendor>() {

    var campaignId: Int = 0
    /**
     * The same list object is handed to every created source, so adding or clearing here affects
     * sources that already exist.
     */
    val vendorFilters: MutableList<VendorFilter> = ArrayList()
    private val dataSourceLiveData = MutableLiveData<CampaignDataSource>()

    var sortOrder: String = "DEFAULT"
    var premiumEnabled: Boolean = false

    override fun create(): DataSource<Int, SwimlaneVendor> {
        val campaignDataSource = CampaignDataSource(
            vendorRepository = vendorRepository,
            compositeDisposable = compositeDisposable,
            fwfHelper = fwfHelper,
            solmeLioConfig = solmeLioConfig,
            address = selectedAddressComponent.getSelectedAddress() ?: Place2().apply {
                // With no selected address, the source queries at latitude and longitude zero.
                latitude = 0.00
                longitude = 0.00
            },
            premiumVendorsLoadable = premiumVendorsLoadable,
            currency = countryPrefProvider.getSelectedCurrency()
        )
        campaignDataSource.apply {
            campaignId = this@CampaignDataSourceFactory.campaignId
            sortOrder = this@CampaignDataSourceFactory.sortOrder
            vendorFilters = this@CampaignDataSourceFactory.vendorFilters
            premiumEnabled = this@CampaignDataSourceFactory.premiumEnabled
        }

        // postValue delivers on the main thread, so observers may see the new source only after
        // create has returned it.
        dataSourceLiveData.postValue(campaignDataSource)
        return campaignDataSource
    }

    fun getDataSourceLiveData(): MutableLiveData<CampaignDataSource> {
        return dataSourceLiveData
    }

}
