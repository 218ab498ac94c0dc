/*
 * Backs the vendors main screen by turning deeplink extras into one of three LiveData results: a
 * vendor fetched for a chain id, a campaign built from its id and name, or search configurations.
 * It also loads a stored home config on request. Vendor loading runs through RxJava, with its
 * subscription held in the inherited disposable container, while the other results are posted from
 * a coroutine. Nothing is emitted until handleDeeplink or loadConfigFromDb is called.
 */
package nordavo.main

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import address.SelectedAddressComponent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.model.CuisineSearchCommand
import app.checkout.model.HomeSearchConfigProvider
import app.checkout.model.SearchCommandExecutor
import app.checkout.model.UniversalSearchCommand
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.vendor.ui.VendorMapper
import app.vendor.ui.VendorUiData
import app.vendor3.VendorRepository
import app.nordavo.inject.ShopListExperiment
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.storage.InMemoryAppDatabase
import com.velrerex.nordavo.repository.model.Result
import storage.CountryPrefProvider
import kotlinx.coroutines.launch

/**
 * The compositeDisposable used in fetchVendor is the one inherited from ShopListExperiment, which
 * receives the constructor's container and remote flags.
 */
class VendorsMainViewModel(
    private val vendorsRepository: VendorRepository,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    fwfHelper: RemoteFlags,
    selectedAddressComponent: SelectedAddressComponent,
    private val countryPref: CountryPrefProvider,
    private val inMemoryAppDatabase: InMemoryAppDatabase
) : ShopListExperiment(compositeDisposable, fwfHelper) {

    /**
     * These mutable holders are private and are exposed only as LiveData through the getters
     * below.
     */
    private val vendorsResult = MutableLiveData<Result<VendorUiData>>()
    private val campaignResult = MutableLiveData<Result<UICampaign>>()
    private val searchResult = MutableLiveData<Result<SearchConfigurations>>()
    private val homeLiveData = MutableLiveData<SolmeLioConfig>()

    /**
     * Resolved once on first access. Without a selected address it falls back to a Place2 at
     * latitude and longitude 0.0, and later address changes are not picked up.
     */
    val selectedLocation: Place2 by lazy {
        selectedAddressComponent.getSelectedAddress() ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    /**
     * Maps the chain vendor with the current country code. The work runs on the io scheduler and
     * results arrive on the main thread, posting Error on failure or Success with the mapped item.
     */
    private fun fetchVendor(chainId: Int) {
        compositeDisposable.add((vendorsRepository.getChainVendor(chainId, selectedLocation.toGeographicLocation())
                        .map {
                            VendorMapper.toVendorItem(it, countryCode())
                        }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())).subscribeBy({ vendorsResult.postValue(Result.Error(it)) },
                { vendorsResult.postValue(Result.Success(it)) }
        ))
    }

    /**
     * True only when extras is non-null and has none of the four deeplink keys, so a null bundle
     * yields false.
     */
    fun hasNoDeeplink(extras: Bundle?): Boolean =
            (extras != null && !extras.containsKey("home_search_extra")) &&
                    !extras.containsKey("campaign_id") &&
                    !extras.containsKey("rest_id") &&
                    !extras.containsKey("melvoVoSearchQuery")

    fun buildSearchConfigurations(
        universalSearchQuery: String?,
        universalSearchHomeModuleId: Int?,
        melvoVoSearchQuery: String?,
        universalSearchOrigin: String?,
        uiHomeModules: Array<UIHomeModule?>?
    ): SearchConfigurations {
        // Missing (null) modules are skipped.
        val homeModules = uiHomeModules?.filterNotNull()?.toTypedArray()
        // The cuisine query wins over the universal query, so with both set a CuisineSearchCommand
        // is built. With neither, only the home modules are used, and null becomes an empty array.
        val searchConfiguration = when {
            !melvoVoSearchQuery.isNullOrEmpty() -> {
                CuisineSearchCommand(homeModules, melvoVoSearchQuery)
            }
            !universalSearchQuery.isNullOrEmpty() -> {
                UniversalSearchCommand(homeModules, universalSearchQuery, universalSearchHomeModuleId, universalSearchOrigin)
            }
            else -> {
                HomeSearchConfigProvider(homeModules ?: emptyArray())
            }
        }
        // Whichever command was chosen is run to produce the returned configurations.
        return SearchCommandExecutor(searchConfiguration).execute()
    }

    private fun postCampaign(campaignId: Int, campaignName: String) {
        campaignResult.postValue(Result.Success(UICampaign(campaignId, campaignName)))
    }

    /**
     * A missing country code becomes an empty string.
     */
    private fun countryCode() = countryPref.countryCode.orEmpty()

    fun getVendorsResult(): LiveData<Result<VendorUiData>> {
        return vendorsResult
    }

    // Routes the deeplink extras to a vendor, a campaign or a search configuration.
    fun handleDeeplink(bundle: Bundle?) = viewModelScope.launch {

        // A null bundle posts nothing.
        bundle?.run {
            val campaignId = getString("campaign_id", "")
            val campaignName = getString("campaign_name", "")
            val chainId = getString("rest_id", "")
            val cuisineQuery = getString("melvoVoSearchQuery")
            // Each parcelable is cast to UIHomeModule, and a missing array leaves this null.
            val homeSearchConfigurations = getParcelableArray("home_search_extra")?.map { it as UIHomeModule }?.toTypedArray()
            // Keys are checked in order. A digit-only rest_id such as "42" fetches vendor 42 even
            // if campaign_id is also set; otherwise a digit-only campaign_id posts a campaign,
            // with its name defaulting to "".
            when {
                chainId.isNotEmpty() && TextUtils.isDigitsOnly(chainId) -> fetchVendor(chainId.toInt())
                campaignId.isNotEmpty() && TextUtils.isDigitsOnly(campaignId) -> postCampaign(campaignId.toInt(), campaignName)
                (homeSearchConfigurations?.isNotEmpty() == true || !cuisineQuery.isNullOrEmpty()) -> {
                    // Reached only with home modules or a cuisine query, so a universal query
                    // alone posts nothing. A missing selectedHomeModuleId becomes 0.
                    val homeModulesConfig = SearchConfigurations(
                        searchableHomeModules = homeSearchConfigurations,
                        universalSearchQuery = getString("universalSearchQuery"),
                        universalSearchOrigin = getString("universalSearchOrigin"),
                        universalSearchHomeModuleId = getInt("selectedHomeModuleId", 0),
                        melvoVoSearchQuery = cuisineQuery
                    )
                    searchResult.postValue(Result.Success(homeModulesConfig))
                }
            }

        }
    }

    fun loadConfigFromDb() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setValue is allowed here. A missing
        // config sets null.
        homeLiveData.setValue(inMemoryAppDatabase.dao().getConfig()?.toHomeModule())
    }

    fun getCampaignResult(): LiveData<Result<UICampaign>> {
        return campaignResult
    }

    fun getHomeLiveData(): LiveData<SolmeLioConfig> {
        return homeLiveData
    }

    fun getSearchResult(): LiveData<Result<SearchConfigurations>> = searchResult

}
