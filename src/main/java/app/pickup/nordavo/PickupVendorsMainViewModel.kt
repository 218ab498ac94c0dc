/*
 * Turns a launch Bundle into one of three results: a chain vendor lookup, a campaign, or search
 * configurations, each exposed through its own LiveData. handleDeeplink reads the Bundle keys and
 * runs the first case that matches. The vendor case sends VendorRepository output through
 * VendorMapper on a new thread and posts the result, while the other cases post at once. The Rx
 * subscription is kept in the CompositeDisposable also given to ShopListFeature. loadConfigFomDb
 * separately fills the state LiveData from the in-memory database, and isDefaultLaunch and
 * buildSearchConfigurations are standalone helpers that touch no state.
 */
package app.pickup.nordavo

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.model.CuisineSearchCommand
import app.checkout.model.HomeSearchConfigProvider
import app.checkout.model.SearchConfigurationsProvider
import app.checkout.model.SearchCommandExecutor
import app.checkout.model.UniversalSearchCommand
import app.checkout.model.SolmeLioConfig
import address.SelectedAddressComponent
import storage.CountryPrefProvider
import app.flags.RemoteFlags
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.result3.Result2
import app.vendor.ui.VendorMapper
import app.vendor.ui.VendorUiData
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.storage.InMemoryAppDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shoplist.ShopListFeature
import vendor.api.VendorRepository

/**
 * The same CompositeDisposable instance goes to ShopListFeature, so subscriptions made here and
 * there sit in one container.
 */
internal class PickupVendorsMainViewModel(
    private val vendorsRepository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    fwfHelper: RemoteFlags,
    selectedAddressComponent: SelectedAddressComponent,
    private val countryPref: CountryPrefProvider,
    private val inMemoryAppDatabase: InMemoryAppDatabase
) : ShopListFeature(compositeDisposable, fwfHelper) {

    /**
     * Each Result2 LiveData carries a Value or a Failure, and only vendorsLiveData is ever given a
     * Failure here.
     */
    private val vendorsLiveData = MutableLiveData<Result2<VendorUiData>>()
    private val campaignLiveData = MutableLiveData<Result2<UICampaign>>()
    private val searchConfigsLiveData = MutableLiveData<Result2<SearchConfigurations>>()
    /**
     * Set with setValue from loadConfigFomDb, unlike the other LiveData, which use postValue.
     */
    private val stateLiveData: MutableLiveData<SolmeLioConfig> = MutableLiveData()

    // Falls back to 0,0 when no address has been selected.
    val location: Place2 by lazy {
        selectedAddressComponent.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    private fun getVendor(chainId: Int) {
        // Single.fromPublisher signals an error if the Flowable emits no item or more than one, so
        // that case reaches vendorsLiveData as a Failure.
        val singleVendor =  io.reactivex.rxjava3.core.Single.fromPublisher(vendorsRepository
            .getChainVendor(chainId, location.toGeographicLocation()).toFlowable())
            .map {
                VendorMapper.toVendorItem(
                    vendor = it,
                    currencyCode = countryPref.currency
                )
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable += singleVendor.subscribeBy(
            onError = {
                vendorsLiveData.postValue(Result2.Failure(it))
            },
            onSuccess = {
                vendorsLiveData.postValue(Result2.Value(it))
            }
        )
    }

    /**
     * A null Bundle is not a default launch. A Bundle holding only campaign_name or
     * universalSearchQuery still is one, because those keys are not checked.
     */
    internal fun isDefaultLaunch(extraBundle: Bundle?): Boolean {
        return extraBundle != null &&
                !extraBundle.containsKey("home_search_extra") &&
                !extraBundle.containsKey("campaign_id") &&
                !extraBundle.containsKey("rest_id") &&
                !extraBundle.containsKey("melvoVoSearchQuery")
    }

    internal fun buildSearchConfigurations(
        universalSearchQuery: String?,
        universalSearchHomeModuleId: Int?,
        melvoVoSearchQuery: String?,
        universalSearchOrigin: String?,
        uiHomeModules: Array<UIHomeModule>?
    ): SearchConfigurations {
        // melvoVoSearchQuery takes priority: if both queries are non-empty, a CuisineSearchCommand
        // is built. If both are null or empty, the home provider gets uiHomeModules, or an empty
        // array when that is null.
        val command: SearchConfigurationsProvider = when {
            !melvoVoSearchQuery.isNullOrEmpty() -> {
                CuisineSearchCommand(uiHomeModules, melvoVoSearchQuery)
            }

            !universalSearchQuery.isNullOrEmpty() -> {
                UniversalSearchCommand(
                    uiHomeModules,
                    universalSearchQuery,
                    universalSearchHomeModuleId,
                    universalSearchOrigin
                )
            }

            else -> {
                HomeSearchConfigProvider(uiHomeModules ?: emptyArray())
            }
        }

        return SearchCommandExecutor(command).execute()
    }

    private fun postCampaign(
        campaignId: Int,
        name: String
    ) {
        campaignLiveData.postValue(
            Result2.Value(
                UICampaign(
                    id = campaignId,
                    name = name
                )
            )
        )
    }

    fun getVendorsLiveData(): LiveData<Result2<VendorUiData>> = vendorsLiveData

    internal fun handleDeeplink(
        extraBundle: Bundle?
    ): Job = viewModelScope.launch {
        extraBundle?.let { bundle ->
            val campaignId: String = bundle.getString("campaign_id", "")
            val campaignName: String = bundle.getString("campaign_name", "")
            val chainId = bundle.getString("rest_id", "")
            val melvoVoSearchQuery = bundle.getString("melvoVoSearchQuery")

            val uiArray = bundle.getParcelableArray("home_search_extra")
                ?.map { it as UIHomeModule }
                ?.toTypedArray()

            // Only the first matching branch runs. With rest_id "12" and campaign_id "5", only
            // getVendor(12) is called; with rest_id "12a", the campaign branch is tried next. An
            // empty string passes isDigitsOnly, which is why isNotEmpty is checked too. If no
            // branch matches, nothing is posted.
            when {
                chainId.isNotEmpty() && TextUtils.isDigitsOnly(chainId) -> getVendor(
                    chainId.toInt()
                )

                campaignId.isNotEmpty() && TextUtils.isDigitsOnly(campaignId) -> postCampaign(
                    campaignId.toInt(),
                    campaignName
                )

                !uiArray.isNullOrEmpty() || !melvoVoSearchQuery.isNullOrEmpty() -> {

                    searchConfigsLiveData.postValue(
                        Result2.Value(
                            SearchConfigurations(
                                searchableHomeModules = uiArray,
                                universalSearchQuery = bundle.getString("universalSearchQuery"),
                                universalSearchOrigin = bundle.getString("universalSearchOrigin"),
                                universalSearchHomeModuleId = bundle.getInt("selectedHomeModuleId", 0),
                                melvoVoSearchQuery = melvoVoSearchQuery
                            )
                        )
                    )
                }
            }
        }
    }

    fun loadConfigFomDb(): Job = viewModelScope.launch {
        // A missing config is stored as null, replacing any earlier state.
        val config = inMemoryAppDatabase.dao().getConfig()?.toHomeModule()
        stateLiveData.value = config
    }

    fun getCampaignLiveData(): LiveData<Result2<UICampaign>> = campaignLiveData

    fun getStateLiveData(): LiveData<SolmeLioConfig> = stateLiveData

    fun getSearchConfigsLiveData(): LiveData<Result2<SearchConfigurations>> =
        searchConfigsLiveData
}
