/*
 * Holds the main screen's state and starts its background work, using RxJava chains and
 * viewModelScope coroutines, and hands the results to the UI through LiveData getters. Feature
 * flags go in a loop: fetchFwfVariations gives user and location to fwFKit and calls fetchFlags
 * with this object as listener, onFlagsLoaded saves the results to fwfCacher, and init reads the
 * first emission of that cache into countriesLiveData. Rx subscriptions go into the
 * compositeDisposable shared with BaseViewModel. The lateinit fields must be assigned before
 * clearSession, fetchFwfVariations or runRegistration run. getAppUpdateInfo turns the server's
 * update info into a recommended or forced update result.
 */
package app.main.inject

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppUpdateInfoPref
import base.BaseViewModel
import app.basket5.DeliveryStore
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import com.velrerex.net.ServiceFeedbackV3
import app.checkout.model.Country
import app.update.AppDataRepository
import app.registration.RegistrationParams
import app.util3.Event
import app.flags.FunWithFlagsTracker
import app.flags.RemoteFlags as FwfHelper
import app.flags.FlagsListener
import app.flags.FwfVariant
import app.feed.entity.FwfEntity
import flags.cache.FwfCache
import fwfd.com.fwfsdk.model.db.FWFResult
import analytics.params.ClickSource
import analytics.params.EntryPoint
import analytics.params.HomeEmptyState
import session.Credentials
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.address.AddressRepository
import logging.HsLogger
import app.mapper2.toUser
import preferences.AppPreference
import app.pickup.provider.ConfigProvider
import app.push2.PushTokenProcessor
import resource.GeneralError
import resource.Resource
import root.detection.RootDetection
import app.subscription.repo.SubscriptionOrderRepository
import supermarket.tab.SupermarketsTabExperiment
import supermarket.tab.SupermarketsTabHelper
import config.AppUpdateInfo
import config.AppUpdateInfo.UpdateType
import update.Request
import android.os.Build
import app.mapping2.MapServiceInfo
import app.mapping2.MapServiceInfo.ServiceType

/**
 * Implements FlagsListener so it can pass itself to fetchFlags. The compositeDisposable given to
 * BaseViewModel is the one each Rx subscription below is added to.
 */
class MainViewModel constructor(
    private val mainRepository: AppDataRepository,
    private val pushTokenRepository: PushTokenProcessor,
    private val appPreference: AppPreference,
    val fwfHelper: FwfHelper,
    compositeDisposable: CompositeDisposable,
    private val subscriptionStatusDataRepository: SubscriptionOrderRepository,
    private val xmsApiAvailability: MapServiceInfo,
    private val hsLogger: HsLogger,
    private val locationRepository: AddressRepository,
    private val fwfCacher: FwfCache,
    private val basketRepository: DeliveryStore,
    private val supermarketsTabHelper: SupermarketsTabHelper,
    private val eventInterface: AnalyticsTracker,
    private val rootDetection: RootDetection,
    private val ioDispatcher: CoroutineDispatcher,
    private val appUpdateInfoPref: AppUpdateInfoPref
) : BaseViewModel(compositeDisposable), FlagsListener {

    // Injected deps
    lateinit var instances: Credentials
    /**
     * Reading one of these lateinit fields before it is set throws
     * UninitializedPropertyAccessException. fwFKit is read by fetchFwfVariations,
     * xmsProviderInstaller and deviceDependencies by runRegistration, and instances by
     * clearSession and registration.
     */
    lateinit var fwFKit: FunWithFlagsTracker
    lateinit var xmsProviderInstaller: ConfigProvider
    lateinit var eventTracker: AnalyticsTracker
    lateinit var deviceDependencies: RegistrationParams

    /**
     * Properties
     */
    private val serviceFeedbackLiveData = MutableLiveData<Resource<ServiceFeedbackV3>>()
    private val addressDeletedLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * The Pair holds the update type and the info to show. The info is null when a recommended
     * update goes to the home banner instead.
     */
    private val appUpdateLiveData = MutableLiveData<Resource<Pair<UpdateType, AppUpdateInfo?>>>()
    private val countriesLiveData = MutableLiveData<List<FwfEntity>>()
    /**
     * Filled only by fetchAdId, with the push token. fetchBanner does not touch it.
     */
    private val bannerLiveData = MutableLiveData<Event<String?>>()
    fun getBannerLiveData(): LiveData<Event<String?>> = bannerLiveData

    /**
     * Set to Unit once both registration branches in runRegistration have completed.
     */
    private val registrationDoneLiveData = MutableLiveData<Unit>()
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var selectedTab: NavigationBarTabs = NavigationBarTabs.HOME_TAB
    /**
     * Set by setHomeFlags and read back through isFromNotificationFlag.
     */
    private var homeFlag: Boolean = false

    /**
     * False until setHasLastVersionFlag is called.
     */
    private var hasLastVersionFlag = false
    var homeTitle: String? = ""
        private set
    /**
     * setLocationLabels puts these defaults back when it is passed null.
     */
    var homeLabel: String = EntryPoint.HOME.value
        private set
    var addressBarLabel: String = ClickSource.ADDRESS_BAR.value
        private set
    private var homeState: HomeEmptyState = HomeEmptyState.HOME_SHOWN
    /**
     * Gates the address picker in setHomeState. setPromoFlag(false) or setPickerShown(false)
     * clears it, and setHomeState sets it back to true after each call, so one false skips exactly
     * one picker.
     */
    private var promoFlagLatest = true
    /**
     * Computed once, on the first read in fetchServiceFeedback. Later changes to login state or
     * the flag are not seen.
     */
    private val homeFlowEnabled by lazy {
        appPreference.loginState().isLoggedIn() && fwfHelper.sdAllowLastOrderRating
    }

    init {

        // first() takes only the cache's first emission. Caches saved later by onFlagsLoaded do
        // not reach countriesLiveData.
        viewModelScope.launch {
            val countries = fwfCacher.getFwfCachesFlow().first()

            countriesLiveData.value = countries
        }

    }

    private fun buildCountries(): List<Country> = listOf(
        Country().apply {
            id = 1
            code2 = "sa"
            code3 = "SR"
            diallingCode = "SAR"
            name = "Saudi Arabia"
            nameEn = "Saudi Arabia"
        }
    )

    /**
     * defer builds the openDevice call only when runRegistration subscribes, so deviceDependencies
     * and instances are read then. onErrorComplete turns a failure into completion, so it cannot
     * fail the merge.
     */
    private fun buildDeviceRegistration(): Completable {
        return Completable.defer {
            deviceDependencies.deviceManager
                .openDevice(
                    deviceDependencies.installation.id,
                    instances.deepLinkManager.deepLink
                ).onErrorComplete()
        }
    }

    private fun getRegisterDevice(): Completable {
        // Wraps the provider call in a Completable that finishes or fails with it. Only after that
        // does processPushToken run.
        val get = Completable.create { emitter ->
            xmsProviderInstaller.provide().subscribe(emitter::onComplete, emitter::onError)
        }

        // The token data feeds two branches that run together: sending it through
        // xmsBrazeTokenRegister, and registering the device for each ad id the provider emits.
        return get.andThen(pushTokenRepository.processPushToken()).flatMapCompletable { xmsData ->
            Completable.mergeArray(
                deviceDependencies.xmsBrazeTokenRegister.send(xmsData),
                deviceDependencies
                    .adIdProvider.values()
                    .flatMapCompletable { adId ->
                        if (deviceDependencies.deviceManager.isDeviceChanged(xmsData.token, adId))
                            // Registers only when isDeviceChanged reports a new token/ad-id pair,
                            // and swallows registration errors. An unchanged pair completes at
                            // once.
                            deviceDependencies
                                .deviceManager
                                .registerDevice(
                                    xmsData.token,
                                    adId
                                ).onErrorComplete()
                        else Completable.complete()
                    }
            )
        }
    }


    /**
     * BUILDERS
     */

    fun setPromoFlag(enabled: Boolean) {
        promoFlagLatest = enabled
    }

    /** Called by MainActivity when it is destroyed: this view model is not kept in a ViewModelStore. */
    public override fun onCleared() = super.onCleared()

    fun setHomeFlags(show: Boolean, title: String?) {

        homeFlag = show

        homeTitle = title
    }

    /**
     * Runs applyFwfSettings on the io scheduler. Errors are only logged.
     */
    private fun buildFwfVariationsCompletable(): Disposable {

        return Completable.fromAction {

            applyFwfSettings()

        }.subscribeOn(Schedulers.io())
            .subscribeBy(onError = { hsLogger.logError(it) })
    }

    fun fetchFwfVariations() {
        buildFwfVariationsCompletable().addTo(compositeDisposable)
    }

    private fun applyFwfSettings() {
        // A missing user sends nulls for every user field, and a missing selected country sends a
        // null country to both setUser and setLocation.
        val user = appPreference.userPref().get()
        val country = appPreference.getCountryPreferences().selectedCountry?.code2
        fwFKit.setUser(user?.id, user?.name, user?.lastName, user?.firstName, user?.email, country, null)
        val location = appPreference.getLocationDetails()
        fwFKit.setLocation(country, location.areaName, location.cityName)
        // This ViewModel is passed as the FlagsListener, so fetched variations come back through
        // onFlagsLoaded.
        fwfHelper.fetchFlags(this)
    }

    /**
     * Actions
     */
    fun clearSession() {
        // The process-wide session state (see Credentials): stored app settings and the opening deep link.
        instances.appSettingsStore.appSettings = null
        instances.deepLinkManager.deepLink = null
    }

    /**
     * Only success reaches addressDeletedLiveData. A failed delete is logged, and observers get no
     * Error value.
     */
    fun deleteAddress(addressId: String) {

        compositeDisposable.add(
            locationRepository.deleteAddress(addressId)
                .subscribeBy(
                    onError = { error ->
                        hsLogger.logError(error)
                    },
                    onComplete = {
                        addressDeletedLiveData.value = Resource.Success(true)
                    }
                )
        )

    }

    fun setSelectedTab(tabs: NavigationBarTabs) {
        this.selectedTab = tabs
    }

    /**
     * Runs only for logged-in users, and the result is only logged.
     */
    fun fetchBanner() {
        if (appPreference.loginState().isLoggedIn()) {

            subscriptionStatusDataRepository.fetchAndUpdateSubscription()
                .subscribe({

                    hsLogger.log { "Banner fetched: $it" }

                }, { e ->
                    hsLogger.logException(e) { e.printStackTrace();"Error: $Unit" }
                })

                .addTo(compositeDisposable)
        }
    }

    /**
     * If promoFlagLatest is false, this call skips the picker callback but still records the new
     * state.
     */
    fun setHomeState(homeStateEnum: HomeEmptyState, onShowAddressPicker: () -> Unit) {
        homeState = homeStateEnum
        if (promoFlagLatest) onShowAddressPicker()
        promoFlagLatest = true
    }

    /**
     * Runs only for logged-in users. The banner state is logged, not published.
     */
    fun fetchSubscriptionStatus() {
        if (appPreference.loginState().isLoggedIn()) {

            subscriptionStatusDataRepository.getBannerState()
                .subscribe({ subscriptionStatus ->
                    hsLogger.log { "Subscription Status fetched: $subscriptionStatus" }
                }, { e ->
                    hsLogger.logException(e) {
                        e.printStackTrace();"Error: $Unit"
                    }
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The root check runs on ioDispatcher. The returned Job lets the caller wait for or cancel the
     * tracking.
     */
    fun trackAppOpened(intent: Intent): Job {
        return viewModelScope.launch(ioDispatcher) {
            val rootStatus = rootDetection.checkRoot()

            eventInterface.trackIntent(intent, rootStatus.type)
        }
    }

    fun setLocationLabels(homeLabel: String?, addressBarLabel: String?) {
        this.homeLabel = homeLabel ?: EntryPoint.HOME.value
        this.addressBarLabel = addressBarLabel ?: ClickSource.ADDRESS_BAR.value
    }

    fun fetchUser() {
        if (appPreference.loginState().isLoggedIn()) {

            // On success the fetched user replaces the stored user preference. That preference is
            // what applyFwfSettings later reads.
            mainRepository
                .getMe()
                .subscribeBy(
                    onError = { hsLogger.logError(it) },
                    onSuccess = {
                        val user = it.toUser()

                        appPreference.userPref().set(user)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * platformName is read here, before launch, so an unsupported service type throws on the
     * caller's thread.
     */
    fun getAppUpdateInfo(packageName: String, versionName: String, appVersionCode: Int) {
        val versionCode = appVersionCode.toString()

        val request = Request(
            platformName,
            Build.VERSION.RELEASE,
            versionName,
            versionCode,
            packageName,
            appPreference.appLanguage().get()
        )

        // Launched on viewModelScope's main dispatcher, which is why setting .value directly below
        // is allowed.
        viewModelScope.launch {
            // Any failure becomes null. That stores a null update info and emits nothing.
            val appUpdateInfo: AppUpdateInfo? = try {
                mainRepository.getUpdateInfo(request).await()
            } catch (e: Throwable) {
                null
            }

            // Saved even when null, which replaces any earlier stored info.
            appUpdateInfoPref.set(appUpdateInfo)

            if (appUpdateInfo != null && appUpdateInfo.type() == UpdateType.Recommended) {
                // With the home flow on, the title goes to homeTitle and the result carries null
                // info, so the full update details are not passed on.
                if (isHomeFlowEnabled()) {
                    setHomeFlags(true, appUpdateInfo.title)
                    appUpdateLiveData.value =
                        Resource.Success(
                            Pair(
                                UpdateType.Recommended,
                                null
                            )
                        )
                } else if (isNotEqualLastVersion(versionCode)) {
                    appUpdateInfoPref.setLastVersion(versionCode)
                    appUpdateLiveData.value =
                        Resource.Success(
                            Pair(
                                UpdateType.Recommended,
                                appUpdateInfo
                            )
                        )
                }
            }

            // Checked separately from the Recommended branch, so a forced update is always
            // emitted.
            if (appUpdateInfo?.type() == UpdateType.Force) {
                appUpdateLiveData.value =
                    Resource.Success(
                        Pair(
                            UpdateType.Force,
                            appUpdateInfo
                        )
                    )
            }
        }

    }

    // Distinguish which service type is used in order to provide the proper platform name
    val platformName: String
        get() = when (xmsApiAvailability.type()) {
            // Only GMS and HMS are mapped. Any other type throws IllegalArgumentException.
            ServiceType.GMS -> "android"

            ServiceType.HMS -> "android_huawei"

            else -> throw IllegalArgumentException("Unsupported XMS api type")
        }

    fun isFromNotification(intent: Intent?): Boolean {
        // True only when the intent has FROM_NOTIFICATION set to true and also carries
        // CHANNEL_URL.
        return intent != null && (intent.hasExtra("FROM_NOTIFICATION")
                && intent.getBooleanExtra("FROM_NOTIFICATION", false)) && intent.hasExtra("CHANNEL_URL")
    }

    /**
     * Compares ignoring case, so "1.2.A" and "1.2.a" count as equal and return false.
     */
    suspend fun isNotEqualLastVersion(appVersion: String?): Boolean {
        return !appUpdateInfoPref
            .getLastVersion().equals(
                appVersion,
                true
            )

    }

    fun isTabEnabled(tab: NavigationBarTabs): Boolean {
        // A tab that is not the supermarkets tab is always enabled. The supermarkets tab is
        // enabled only when the helper says so.
        return !supermarketsTabHelper.isSupermarketsTab(tab) || supermarketsTabHelper.isSupermarketsTabEnabled()
    }

    fun getSupermarketsTabs(): SupermarketsTabExperiment = supermarketsTabHelper.resolveExperimentVariant()

    fun setPickerShown(shown: Boolean) {
        promoFlagLatest = shown
    }

    /**
     * postValue lets the token be delivered from whichever thread the token Single emits on.
     */
    fun fetchAdId() {
        pushTokenRepository.getTokenOrNull()
            .subscribeBy(
                onError = { hsLogger.logError(it) },
                onSuccess = {
                    bannerLiveData.postValue(
                        Event(
                            it.token
                        )
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onFlagChanged(variant: FwfVariant?, name: String?, value: String?) {
        // Only logs the change. Caches are updated only through onFlagsLoaded.
        hsLogger.log { "Flag ${variant?.key} changed: $name -> $value" }
    }

    override fun onFlagsLoaded(variations: Map<String, FWFResult>?) {

        viewModelScope.launch {
            // A null map is saved as an empty map.
            fwfCacher
                .saveFwfCache(variations ?: emptyMap())

        }
    }

    fun setHasLastVersionFlag(enabled: Boolean) {
        hasLastVersionFlag = enabled
    }

    fun toFwfResultMap(results: List<FwfEntity>): HashMap<String, FWFResult> {

        // LinkedHashMap keeps the order of the input list. A key that appears twice keeps its last
        // entry, and a null abtest becomes false.
        val map = LinkedHashMap<String, FWFResult>()

        for (result in results) {

            map[result.key] = FWFResult().apply {
                abtest = result.abtest ?: false
                variation = result.variation
            }

        }
        return map
    }

    fun runRegistration() {

        // mergeArray subscribes to both branches together. Registration done is posted only when
        // both complete, so an error from the provider or the token step is only logged and leaves
        // it unset.
        Completable.mergeArray(
            getRegisterDevice(),
            buildDeviceRegistration()
        )
            .subscribeBy(
                onError = { hsLogger.logError(it) },
                onComplete = {
                    registrationDoneLiveData.value = Unit
                }
            ).addTo(compositeDisposable)
    }

    fun clearBasket() {
        basketRepository.clearAll()
    }

    fun isHomeFlowEnabled(): Boolean {
        // The shared helper decides whether the home app-update banner variant applies, using
        // "home" for both string arguments.
        return fwfHelper.homeAppUpdateBannerAb.isEnabled(
            fwfHelper,
            "home",
            "home"
        )
    }

    fun fetchServiceFeedback(): Boolean {
        // Returns true when the request was started, not when it succeeded.
        if (homeFlowEnabled) {
            mainRepository.getServiceFeedbackList()
                .subscribeBy(
                    onError = {
                        serviceFeedbackLiveData.value = Resource.Error(GeneralError())
                    },
                    onSuccess = { feedbackResponse ->
                        feedbackResponse.serviceFeedbackList.firstOrNull()?.let {
                            serviceFeedbackLiveData.value = Resource.Success(it)
                        }
                    }
                )
                .addTo(compositeDisposable)

            return true
        }

        return false
    }

    fun loadCountries() {
        // Saves the fixed list from buildCountries on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            appPreference.getCountryPreferences().saveCountries(
                buildCountries()
            )
        }
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    /**
     * Getters
     */
    fun getAppUpdateResult(): LiveData<Resource<Pair<UpdateType, AppUpdateInfo?>>> = appUpdateLiveData

    fun getAddressDeletedResult(): LiveData<Resource<Boolean>> = addressDeletedLiveData

    fun getServiceFeedbackLiveData(): LiveData<Resource<ServiceFeedbackV3>> = serviceFeedbackLiveData

    fun getCountriesLiveData(): LiveData<List<FwfEntity>> = countriesLiveData

    fun getSelectedTab(): NavigationBarTabs {
        return this.selectedTab
    }


    fun getRegistrationDoneLiveData(): LiveData<Unit> = registrationDoneLiveData
    fun getHomeState(): HomeEmptyState {
        return this.homeState
    }

    /**
     * True for any state other than HOME_SHOWN, including states set through setHomeState.
     */
    fun isHomeStateChanged(): Boolean = homeState != HomeEmptyState.HOME_SHOWN

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    /*
    * flags
    * */
    fun isFromNotificationFlag(): Boolean {
        return homeFlag
    }

    /**
     * variables
     */
    var count: Int = 0
        private set


}
