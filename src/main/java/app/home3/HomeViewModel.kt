/*
 * Drives the home screen. getHomeModules fetches the home response in a coroutine and posts either
 * the result or a bundled fallback to LiveData that the fragment observes. Deeplink bundles are
 * turned into a HomeFragment.ViewActionState, and the pending redirection kept in homeNavigator
 * decides what opens once a response arrives. saveHomeModules must run with the latest modules
 * before deeplinks are handled, because the order-anything, synetor and tag lookups read what it
 * stores. Addresses move from locationRepository into the local database and the selected-address
 * component, and the remaining code resolves remote flags and sends tracking events.
 */
package app.home3

import com.velrerex.android.web.R
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import com.velrerex.android.web.v6.ui.views.homeWallet.HomeWalletMapper
import com.velrerex.android.web.v6.ui.views.homeWallet.HomeWalletUiState
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.hs_core.exceptions.HomeBackendErrorException
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.HomeModule
import com.velrerex.net.HomeResponse
import com.velrerex.storage.AppDatabase
import com.velrerex.vendor.GeographicLocation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale
import app.address.AddressRepository
import address.AddressRepository as AddressLocaleManager
import app.model.Place2 as AddressV1
import app.addressmapper.toAddress
import app.addresstype.AddressCategory
import events.BrazeEventInterface as BrazeEventTracker
import errors.ErrorReporter
import app.flags.FlagsLiveData
import app.flags.FunWithFlagsTracker
import app.flags.AbTestGroup
import app.flags.AppWideFlag
import featureflags.BasketFlag
import app.flags.FwfFlag
import app.flags.RemoteFlags
import app.helpers.ResourceJsonLoader
import app.home.HomeRepository
import app.home.isHomeModuleEnabled
import app.home2.HomeCampaignsSegmentModule
import app.home2.HomeLiveOrderSegmentModule
import app.home2.HomeRecommendedUpdateSegmentModule
import app.home2.HomeRedirectionData
import app.home2.HomeRedirectionHandler
import app.checkout.model.AddressLabel
import app.checkout.model.Country
import app.checkout.model.Locations
import app.locationstate.LocationFlags
import app.locationstate.LocationState
import app.factory4.NetworkComponentProvider
import app.network.api.ApiException2
import app.network.api.Result2
import preferences.AppPreference
import app.home2.HomeBannersSegmentModule
import app.home2.HomeCategoriesSegmentModule
import app.home2.HomeCuisinesSegmentModule
import app.home2.HomeJokerSegmentModule
import app.home2.HomeStoriesSegmentModule
import app.home2.ContentCardParams
import app.home2.CuisinesParams
import app.home2.DisplayAdsParams
import app.home2.HomeRewardsGameSegmentModule
import app.home2.MealsSwimlanesParams
import analytics.params.HomeEmptyState
import app.home2.HomeSwimlaneSegmentModule
import app.home2.HomeTilesSegmentModule
import address.SelectedAddressComponent
import app.feed.entity.WalletTransaction
import supermarket.tab.SupermarketTabOrigin
import supermarket.tab.SupermarketsTabHelper
import app.swimlane.view.SwimlaneItem as Swimlane
import events.HungerEvent as EventTracker
import app.config5.AppUtils as DeeplinkUtils
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorUiData
import featureflags.HomeFlags
import featureflags.SearchFlag
import app.model.Place2
import app.vendor.ui.toVendorItem
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.Vendor2
import kotlin.jvm.internal.Ref

class HomeViewModel(
    val appPreference: AppPreference,
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val provider: NetworkComponentProvider,
    private val locationRepository: AddressRepository,
    private val brazeEventInterface: BrazeEventTracker,
    private val supermarketsTabHelper: SupermarketsTabHelper
) : ViewModel() {

    /**
     * Set by setSelectedSwimlaneData, cleared by clearSelectedSwimlaneData, and exposed again as
     * vendorToGoTo.
     */
    var selectedSwimlaneData: SelectedSwimlaneData? = null
        private set

    /**
     * These lateinit dependencies are assigned from outside after construction. Any method that
     * reads one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appDatabase: AppDatabase
    lateinit var homeRepository: HomeRepository
    lateinit var fwFKit: FunWithFlagsTracker
    lateinit var fwfVariationsLiveData: FlagsLiveData
    lateinit var addressLocaleManager: AddressLocaleManager
    lateinit var homeNavigator: HomeRedirectionHandler
    lateinit var hungerEvent: EventTracker
    lateinit var errorReporter: ErrorReporter
    lateinit var resourceUtils: ResourceJsonLoader

    /**
     * These stay 0.0 until a caller sets them. Synetor lookups and the home page event read
     * them.
     */
    var latitude: Double = 0.0
    /**
     * loadHome overwrites both coordinates before each fetch, so later vendor lookups and events
     * use the coordinates of the last home load.
     */
    var longitude: Double = 0.0

    /**
     * Set by updateHomeModules to the first module whose redirection matches ORDER_ANYTHING,
     * ignoring case. While it is null, isOrderAnythingOpen reports false.
     */
    var orderAnythingModule: HomeModule? = null
        private set
    /**
     * Set by updateHomeModules to the first module whose redirection matches SYNETOR, ignoring
     * case. While it is null, a local shop deeplink shows store-not-available.
     */
    var syneTorModule: HomeModule? = null
        private set
    /**
     * Holds only the modules with homeSearchEnabled, converted by setUiHomeModules. searchModules
     * and the search screen read it.
     */
    var uiHomeModules: Array<UIHomeModule>? = null
        private set

    /**
     * Filled by setDeeplinks, one entry per home module, and searched by tag without regard to
     * case in findDeeplinkByTag.
     */
    private var homeModuleDeeplinks: List<HomeModuleDeeplink> = emptyList()

    private val _matchedAddress = MutableLiveData<AddressV1>()
    private val _campaignsSegment = MutableLiveData<HomeCampaignsSegmentModule>()
    private val _recommendedUpdateSegment = MutableLiveData<HomeRecommendedUpdateSegmentModule>()
    private val _liveOrderSegment = MutableLiveData<HomeLiveOrderSegmentModule>()
    private val _jokerSegment = MutableLiveData<HomeJokerSegmentModule>()
    private val _categoriesSegment = MutableLiveData<HomeCategoriesSegmentModule>()
    private val _cuisinesSegment = MutableLiveData<CuisinesParams>()
    private val _contentCardsSegment = MutableLiveData<ContentCardParams>()
    private val _displayAdsSegment = MutableLiveData<DisplayAdsParams>()
    private val _mealsSwimlanesSegment = MutableLiveData<MealsSwimlanesParams>()
    private val _rewardsGameSegment = MutableLiveData<HomeRewardsGameSegmentModule>()
    private val _removedJokerSegment = MutableLiveData<HomeJokerSegmentModule>()
    private val _storeLiveData = MutableLiveData<HomeEmptyState>()
    private val _swimlaneSegment = MutableLiveData<HomeSwimlaneSegmentModule>()
    private val _visibleJokerSegment = MutableLiveData<HomeJokerSegmentModule>()
    private val _bannersSegment = MutableLiveData<HomeBannersSegmentModule>()
    private val _tilesSegment = MutableLiveData<HomeTilesSegmentModule>()
    private val _locationState = MutableLiveData<LocationState>()
    private val _storiesSegment = MutableLiveData<HomeStoriesSegmentModule>()
    private val _viewActionState = MutableLiveData<HomeFragment.ViewActionState>()
    private val _openOrderAnything = MutableLiveData<Boolean>()
    private val _redirectionData = MutableLiveData<HomeRedirectionData>()
    private val _homeResponse = MutableLiveData<Result2<HomeResponse?>>()
    private val _addressesFetched = MutableLiveData<Boolean>()
    private val _homeModulesLoaded = MutableLiveData<Boolean>()
    private val _vendorResult = MutableLiveData<Result2<VendorUiData>>()
    private val _walletBalance = MutableLiveData<Result2<HomeWalletUiState>>()
    /**
     * Rebuilt on every updateHomeModules as the module slugs joined with " ; ". getShopListType
     * reads it lowercased.
     */
    private val _shopListType = StringBuilder()
    /**
     * Collects every Rx subscription made here; onCleared clears it, which disposes any request
     * still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on first use, which happens when the first wallet response is mapped, so appDatabase
     * must be assigned by then.
     */
    private val homeWalletMapper by lazy {
        HomeWalletMapper(appPreference, appDatabase.daoSeven, fwfHelper)
    }

    /**
     * Getters typed as MutableLiveData hand out the writable object itself, so callers can post to
     * it. Only the ones typed as LiveData are read-only to callers.
     */
    val matchedAddress: MutableLiveData<AddressV1> get() = _matchedAddress
    val campaignsSegment: MutableLiveData<HomeCampaignsSegmentModule> get() = _campaignsSegment
    val recommendedUpdateSegment: MutableLiveData<HomeRecommendedUpdateSegmentModule> get() = _recommendedUpdateSegment
    val liveOrderSegment: MutableLiveData<HomeLiveOrderSegmentModule> get() = _liveOrderSegment
    val jokerSegment: MutableLiveData<HomeJokerSegmentModule> get() = _jokerSegment
    val categoriesSegment: MutableLiveData<HomeCategoriesSegmentModule> get() = _categoriesSegment
    val cuisinesSegment: MutableLiveData<CuisinesParams> get() = _cuisinesSegment
    val contentCardsSegment: LiveData<ContentCardParams> get() = _contentCardsSegment
    val displayAdsSegment: LiveData<DisplayAdsParams> get() = _displayAdsSegment
    val mealsSwimlanesSegment: LiveData<MealsSwimlanesParams> get() = _mealsSwimlanesSegment
    val rewardsGameSegment: LiveData<HomeRewardsGameSegmentModule> get() = _rewardsGameSegment
    /** Joker segments to detach, posted when a joker segment is hidden. */
    val removedJokerSegment: LiveData<HomeJokerSegmentModule> get() = _removedJokerSegment
    /**
     * swimlaneLiveData and swimlaneSegment return the same LiveData object.
     */
    val swimlaneLiveData: LiveData<HomeSwimlaneSegmentModule> get() = _swimlaneSegment
    /** The home sub-state (empty, no location, not covered...) the activity shows. */
    val storeLiveData: LiveData<HomeEmptyState> get() = _storeLiveData
    val swimlaneSegment: LiveData<HomeSwimlaneSegmentModule> get() = _swimlaneSegment
    val visibleJokerSegment: MutableLiveData<HomeJokerSegmentModule> get() = _visibleJokerSegment
    val bannersSegment: MutableLiveData<HomeBannersSegmentModule> get() = _bannersSegment
    val tilesSegment: MutableLiveData<HomeTilesSegmentModule> get() = _tilesSegment
    val locationState: MutableLiveData<LocationState> get() = _locationState
    val storiesSegment: MutableLiveData<HomeStoriesSegmentModule> get() = _storiesSegment
    val viewActionState: MutableLiveData<HomeFragment.ViewActionState> get() = _viewActionState
    val openOrderAnything: MutableLiveData<Boolean> get() = _openOrderAnything
    val redirectionData: MutableLiveData<HomeRedirectionData> get() = _redirectionData
    val homeResponse: MutableLiveData<Result2<HomeResponse?>> get() = _homeResponse
    val addressesFetched: MutableLiveData<Boolean> get() = _addressesFetched
    val homeModulesLoaded: MutableLiveData<Boolean> get() = _homeModulesLoaded
    val vendorResult: MutableLiveData<Result2<VendorUiData>> get() = _vendorResult
    val walletBalance: MutableLiveData<Result2<HomeWalletUiState>> get() = _walletBalance

    // Within 200 meters of the given coordinates
    private fun isNearLocation(currentLocation: Location?, lat: Double, lng: Double): Boolean {
        // A missing current location never counts as near.
        if (currentLocation == null) return false
        val location = Location("").apply {
            latitude = lat
            longitude = lng
        }
        // distanceTo measures in meters, so a saved address 199 m away matches and one 201 m away
        // does not.
        return currentLocation.distanceTo(location) <= 200f
    }

    /**
     * A null bundle counts as having no session id.
     */
    private fun Bundle?.hasSessionId(): Boolean {
        return this != null && containsKey("sid")
    }

    /**
     * Callers check hasSessionId first; a null bundle or a null sid value makes the non-null
     * assertion throw.
     */
    private fun Bundle?.getSessionId(): String {
        return this?.getString("sid")!!
    }

    private fun handleLocalShopLink(bundle: Bundle, uri: Uri) {
        homeNavigator.setDeepLink(true)
        val viewActionState = HomeFragment.ViewActionState(isDeepLink = true)
        // A null syneTorModule, before updateHomeModules has run, counts as disabled and shows
        // store-not-available.
        if (syneTorModule?.isHomeModuleEnabled() == true) {
            // Only non-empty query values are copied into the bundle, so an empty parameter leaves
            // any existing entry untouched. A sid copied here is what openPelraVioModule later
            // reads as the chain id.
            val id = DeeplinkUtils.getSafeQueryParam(uri, "id")
            if (!TextUtils.isEmpty(id))
                bundle.putString("id", id)
            val bannerId = DeeplinkUtils.getSafeQueryParam(uri, "bannerId")
            if (!TextUtils.isEmpty(bannerId))
                bundle.putString("bannerId", bannerId)
            val categoryId = DeeplinkUtils.getSafeQueryParam(uri, "categoryId")
            if (!TextUtils.isEmpty(categoryId))
                bundle.putString("categoryId", categoryId)
            val sessionId = DeeplinkUtils.getSafeQueryParam(uri, "sid")
            if (!TextUtils.isEmpty(sessionId))
                bundle.putString("sid", sessionId)
            // An event_origin already present in the bundle is kept; only a missing or empty one
            // becomes deeplink.
            val eventOrigin = bundle.getString("event_origin")
            bundle.putString("event_origin", if (eventOrigin.isNullOrEmpty()) "deeplink" else eventOrigin)
            viewActionState.showSynetor = true
        } else {
            viewActionState.showStoreNotAvailable = true
        }
        _viewActionState.value = viewActionState
    }

    private fun handleHomeModuleLink(bundle: Bundle, uri: Uri) {
        val restId = DeeplinkUtils.getSafeQueryParam(uri, "cn")
        val homeModuleTag = DeeplinkUtils.getSafeQueryParam(uri, "tag")
        val homeModuleDeeplink = findDeeplinkByTag(homeModuleTag)
        // This is true only when the tag matched a deeplink whose redirection is exactly
        // SHOP_LISTING. An unknown tag gives a null deeplink and false, so the menu restaurant
        // opens instead.
        val shouldRedirectToNordaVo =
            homeModuleDeeplink?.homeModuleRedirection.equals("SHOP_LISTING")
        // A matched tag passes the whole deeplink along. Without one, the cn parameter is needed,
        // and an empty cn returns before the deep link flag is set or any state is posted.
        if (hasDeeplinkTag(homeModuleDeeplink)) {
            bundle.putParcelable("home_module_tag", homeModuleDeeplink)
        } else {
            if (TextUtils.isEmpty(restId))
                return
            bundle.putString("rest_id", restId)
        }
        homeNavigator.setDeepLink(true)
        _viewActionState.value = HomeFragment.ViewActionState(
            isMenuRestaurant = !shouldRedirectToNordaVo,
            openPelraVio = shouldRedirectToNordaVo,
            isDeepLink = true,
            homeModuleDeeplink = homeModuleDeeplink
        )
    }

    /**
     * A campaign id wins: with cpn present, the v parameter is never read. For example,
     * "?cpn=9&v=4" stores only campaign_id 9.
     */
    private fun handleMenuRestaurantLink(bundle: Bundle, uri: Uri) {
        val campaignId = DeeplinkUtils.getSafeQueryParam(uri, "cpn")
        if (!TextUtils.isEmpty(campaignId)) {
            bundle.putString("campaign_id", campaignId)
        } else {
            bundle.putString("rest_id", DeeplinkUtils.getSafeQueryParam(uri, "v"))
        }
        homeNavigator.setDeepLink(true)
        _viewActionState.value = HomeFragment.ViewActionState(
            isMenuRestaurant = true,
            isDeepLink = true
        )
    }

    /**
     * With a deep link and a pending redirection, the first module with that redirection matches
     * whatever its id. Otherwise both the redirection and the id must equal the pending module's.
     * With no pending module both branches give null. For example, with SHOP_LISTING id 4 pending,
     * a deep link accepts any SHOP_LISTING module, while a normal load accepts only the one with
     * id 4.
     */
    private fun findMatchingModule(modules: List<HomeModule>?): HomeModule? {
        val redirection = homeNavigator.getHomeModule()?.redirection
        return if (homeNavigator.isDeepLink() && !redirection.isNullOrEmpty()) {
            modules?.firstOrNull { it.redirection == redirection }
        } else {
            modules?.firstOrNull { module ->
                module.redirection == redirection &&
                    homeNavigator.getHomeModule()?.let { module.id == it.id } == true
            }
        }
    }

    /**
     * This depends on updateHomeModules having stored the order-anything module. Before that, or
     * when that module is disabled, store-not-available is shown.
     */
    private fun handleOrderAnythingLink(bundle: Bundle) {
        homeNavigator.setDeepLink(true)
        val viewActionState = HomeFragment.ViewActionState(isDeepLink = true)
        if (isOrderAnythingOpen()) {
            bundle.putString("event_origin", "deeplink")
            viewActionState.showOrderanything = true
        } else {
            viewActionState.showStoreNotAvailable = true
        }
        _viewActionState.value = viewActionState
    }

    private fun applyCountry(country: Country) {
        appPreference.country()?.saveSelectedCountry(country)
        appPreference.activeCountryStore()?.setActiveCountry(country.code2)
    }

    private fun postDefaultViewState() {
        _viewActionState.value = HomeFragment.ViewActionState(shouldShowHome = true)
    }

    /**
     * The error is reported, but observers still receive Success, holding the bundled fallback or
     * null. The value is set on the main dispatcher because LiveData.setValue must be called on
     * the main thread.
     */
    private fun handleHomeFailureResponse() {
        errorReporter.report(HomeBackendErrorException())
        viewModelScope.launch(Dispatchers.Main) {
            _homeResponse.value = Result2.Success(loadFallbackHomeResponse())
        }
    }

    // Stored addresses that are no longer part of the new address list
    private suspend fun getDeleteAddressList(newAddressList: List<AddressV1>): List<AddressV1> {
        // Addresses are compared by id and both coordinates. An address whose id is unchanged but
        // whose coordinates moved is listed for deletion and then saved again by saveAddressList.
        return getAddressList().filter { oldAddress ->
            newAddressList.none { isSameAddress(it, oldAddress) }
        }
    }

    /**
     * The response is always posted first. On a first load the matching module opens, or plain
     * home is shown. On later loads a pending ORDER_ANYTHING triggers openOrderAnything, any other
     * pending module becomes redirectionData, and with nothing pending only the response is
     * posted.
     */
    private fun handleHomeResponse(isFirstLoad: Boolean, response: HomeResponse?) {
        _homeResponse.value = Result2.Success(response)
        if (isFirstLoad) {
            val matchingModule = findMatchingModule(response?.modules)
            if (matchingModule != null) {
                openRedirection(matchingModule)
            } else {
                postDefaultViewState()
            }
        } else if (homeNavigator.getHomeModule()?.redirection == "ORDER_ANYTHING") {
            _openOrderAnything.value = true
        } else if (homeNavigator.hasPendingRedirect()) {
            _redirectionData.value = HomeRedirectionData(
                homeNavigator.getHomeModule(), homeNavigator.getRedirectionType(), homeNavigator.isDeepLink()
            )
        }
    }

    /**
     * The Arabic or English raw file is chosen by the app language.
     */
    private fun loadFallbackHomeResponse(): HomeResponse? {
        val resource = if (isArabic()) R.raw.home_fallback_ar else R.raw.home_fallback_en
        val homeResponse = resourceUtils.loadRawResource(resource, HomeResponse::class.java)
        // With the client fallback flag off, the result is null, so a failed load posts Success
        // holding null.
        return if (!fwfHelper.homeFwfProvider.isEnabled(HomeFlags.ENABLE_CLIENT_HOME_MODULES_FALLBACK)) null else homeResponse
    }

    private fun openRedirection(module: HomeModule) {
        val state = HomeFragment.ViewActionState(
            isDeepLink = homeNavigator.isDeepLink(),
            homeModule = module
        )
        // The flags follow the navigator's pending redirection, which equals the matched module's
        // because findMatchingModule compares redirections. Other values, such as
        // PICKUP_VENDOR_LISTING, set no show flag.
        when (homeNavigator.getHomeModule()?.redirection) {
            "ORDER_ANYTHING" -> state.showOrderanything = true
            "VENDOR_LISTING" -> state.showRestaurants = true
            "SHOP_LISTING" -> state.showShops = true
            "SYNETOR" -> state.showSynetor = true
        }
        _viewActionState.value = state
    }

    /**
     * A null list stores nothing. addressesFetched is set here only while the location feature is
     * off.
     */
    private fun saveAddresses(list: List<AddressV1>?) {
        if (list != null) {
            homeNavigator.setUserAddresses(list.toMutableList())
            saveAddressList(list)
        }
        if (!LocationFlags.isEnabled)
            _addressesFetched.value = true
    }

    /**
     * Resolves the home modules template flag for the home screen and returns its variation value,
     * which getHomeModules passes to fetchHome.
     */
    private fun getWalletLocale(): String {
        return fwfHelper.resolveFlag(homeModulesTemplateFlag, "home", "home").value
    }

    /**
     * The flag is looked up and evaluated again on every read.
     */
    val isUniversalSearchEnabled: Boolean
        get() = fwfHelper.flagGroupOne.flag(SearchFlag.UNIVERSAL_SEARCH)
            .isEnabled(fwfHelper, "home", "home")

    /**
     * Posts a loading state, then a synetor vendor state for chainId at the stored coordinates. On
     * error it posts a default state, which replaces the loading one.
     */
    fun loadSyneTorVendor(
        isDeepLink: Boolean,
        syneTorModule: HomeModule,
        chainId: String
    ) {
        _viewActionState.value = HomeFragment.ViewActionState(isLoading = true)
        disposables += homeRepository.fetchVendor(chainId, latitude, longitude).subscribeBy(
            onError = {
                _viewActionState.value = HomeFragment.ViewActionState()
            },
            onSuccess = { vendor ->
                _viewActionState.value = HomeFragment.ViewActionState(
                    showSynetorVendor = true,
                    isDeepLink = isDeepLink,
                    synetorVendor = vendor.toVendorUiData(getCurrency()),
                    homeModule = syneTorModule
                )
            }
        )
    }

    /**
     * Only the loading state goes to viewActionState; the outcome goes to vendorResult, with an
     * error wrapped as code 0 and its message.
     */
    fun getVendor(chainId: Int, lat: Double, lng: Double) {
        _viewActionState.value = HomeFragment.ViewActionState(isLoading = true)
        disposables += homeRepository.fetchVendor(chainId.toString(), lat, lng).subscribeBy(
            onError = {
                vendorResult.value = Result2.Failure(ApiException2(0, it.message))
            },
            onSuccess = {
                vendorResult.value = Result2.Success(it.toVendorUiData(getCurrency()))
            }
        )
    }

    /**
     * Finds the first stored address within 200 m of the current location. postValue publishes
     * null when none matches, so observers must handle a null address.
     */
    fun getMatchedAddressLiveData(currentLocation: Location): Job {
        return viewModelScope.launch {
            val addresses = appDatabase.daoFive.getAddresses()
            val matchedAddress = addresses.firstOrNull {
                // Stored addresses with a null coordinate are measured as if it were 0.0.
                isNearLocation(currentLocation, it.latitude ?: 0.0, it.longitude ?: 0.0)
            }
            _matchedAddress.postValue(matchedAddress)
        }
    }

    /**
     * For example, slugs "Food" and "Mart" store "Food ; Mart", which getShopListType returns as
     * "food ; mart".
     */
    fun updateHomeModules(modules: List<HomeModule>) {
        _shopListType.clear()
        _shopListType.append(modules.map { it.slug }.joinToString(" ; "))
        orderAnythingModule = modules.firstOrNull { it.redirection.equals("ORDER_ANYTHING", true) }
        syneTorModule = modules.firstOrNull { it.redirection.equals("SYNETOR", true) }
    }

    fun getModuleStatus(module: HomeModule): String {
        return if (module.isHomeModuleEnabled()) "open" else "closed"
    }

    /**
     * Matching here is case-sensitive, unlike updateHomeModules. Any redirection not listed maps
     * to an empty name.
     */
    fun getModuleTrackingName(module: HomeModule): String {
        val restaurant = "restaurant"
        return when (module.redirection) {
            "ORDER_ANYTHING" -> "order_anything"
            "VENDOR_LISTING" -> restaurant
            "PICKUP_VENDOR_LISTING" -> restaurant
            "SHOP_LISTING" -> restaurant
            "SYNETOR" -> "synetor"
            else -> ""
        }
    }

    /**
     * Both open_mode and uri_string must be present. An empty open_mode returns without any
     * effect, and an unknown mode is ignored.
     */
    fun handleDeeplink(bundle: Bundle?) {
        if (bundle != null && bundle.containsKey("open_mode") && bundle.containsKey("uri_string")) {
            val openMode = bundle.getString("open_mode", "")
            val uri = Uri.parse(bundle.getString("uri_string"))
            if (TextUtils.isEmpty(openMode))
                return
            when (openMode) {
                "order_anything" -> handleOrderAnythingLink(bundle)
                "quick_market", "local_shop" -> handleLocalShopLink(bundle, uri)
                "home_module" -> handleHomeModuleLink(bundle, uri)
                "menu_restaurant" -> handleMenuRestaurantLink(bundle, uri)
            }
        }
    }

    fun getSupermarketTabOrigin(viewActionState: HomeFragment.ViewActionState): SupermarketTabOrigin {
        return supermarketsTabHelper.resolveTabOrigin(viewActionState.navigationThroughSupermarketsTab)
    }

    // Builds a module from the view state flags when the state carries none
    fun getRedirectionModule(actionViewActionState: HomeFragment.ViewActionState): HomeModule {
        // A module already carried by the state is returned as is, whatever show flags are set.
        actionViewActionState.homeModule?.let { return it }
        val module = HomeModule()
        module.redirection = when {
            // The first flag set wins, in the order restaurants, shops, synetor, order-anything.
            // If none is set, the redirection is empty.
            actionViewActionState.showRestaurants || actionViewActionState.isMenuRestaurant -> "VENDOR_LISTING"
            actionViewActionState.showShops || actionViewActionState.openPelraVio -> "SHOP_LISTING"
            actionViewActionState.showSynetor -> "SYNETOR"
            actionViewActionState.showOrderanything -> "ORDER_ANYTHING"
            else -> ""
        }
        // Without a deeplink in the state, the module gets id 0 and an empty title.
        module.id = actionViewActionState.homeModuleDeeplink?.homeModuleId ?: 0
        module.title = actionViewActionState.homeModuleDeeplink?.homeModuleTitle ?: ""
        return module
    }

    /**
     * A null address still clears the selection and the stored area id. The city id prefers cityId
     * and falls back to id. The country is applied only if it is found by its id.
     */
    fun saveSelectedAddress(address: AddressV1?) {
        selectedAddressComponent.setSelectedAddress(address)
        val city = address?.city
        if (address != null) {
            appPreference.locationDetails().save(
                (city?.cityId ?: city?.id)?.toString(),
                city?.nameEn,
                address.latitude ?: 0.0,
                address.longitude ?: 0.0
            )
        }
        appPreference.locationDetails().setAreaId(city?.id?.toString())
        city?.countryId?.let {
            // An unknown country id returns from the whole method, leaving the country preferences
            // unchanged.
            val country: Country = appPreference.country().getCountry(it) ?: return
            applyCountry(country)
        }
    }

    /**
     * Keeps only addresses whose type equals the SAVED category, ignoring case. An error still
     * posts addressesFetched as true, with nothing stored.
     */
    fun getSavedAddressesV1() {
        disposables += locationRepository.listAddresses()
            .map { addressResponseV1 ->
                addressResponseV1
                    .filter { AddressCategory.SAVED.value.equals(it.type, true) }
                    .map { it.toAddress(isArabic()) }
            }
            .subscribeBy(
                onError = { _addressesFetched.value = true },
                onSuccess = { saveAddresses(it) }
            )
    }

    /**
     * The first city is saved together with the device coordinates, not the city's own. The first
     * country, if any, then becomes the selected and active country.
     */
    fun handleCountryResult(result: Locations?, currentLocation: Location) {
        if (hasCities(result)) {
            // The non-null assertion holds because hasCities already checked that the list is
            // non-empty.
            val city = result?.cities!![0]
            appPreference.locationDetails().save(
                city.regionId?.toString(),
                city.nameEn,
                currentLocation.latitude,
                currentLocation.longitude
            )
        }
        val countries = result?.countries
        if (!countries.isNullOrEmpty()) {
            val country: Country = countries[0]
            applyCountry(country)
        }
    }

    fun trackAddressChange(address: AddressV1?, deviceCityName: String) {
        val locationDetails = appPreference.locationDetails()
        val kit = fwFKit
        // Both values are built as "id - name", for example "12 - Central", and sent as attributes
        // together with the device city name.
        val addressCity = String.format("%s - %s", address?.city?.id, address?.city?.name)
        val deviceCity = String.format("%s - %s", locationDetails.cityId, locationDetails.cityName)
        kit.setAttributes(
            mapOf<String, Any?>(
                "device_city_name" to deviceCityName,
                "address_city" to addressCity,
                "device_city" to deviceCity
            )
        )
    }

    /**
     * Each module becomes one deeplink record carrying its tag, id, title and redirection. A later
     * call replaces the whole list.
     */
    fun setDeeplinks(homeModules: List<HomeModule>) {
        homeModuleDeeplinks = homeModules.map {
            HomeModuleDeeplink(
                homeModuleDeepLinkTag = it.deeplinkTag,
                homeModuleId = it.id,
                homeModuleTitle = it.title,
                homeModuleRedirection = it.redirection
            )
        }
    }

    /**
     * Old-style addresses show their city name. Other addresses show the label for their type in
     * the current language, and a null address or type gives an empty string.
     */
    fun getAddressDisplayName(address: AddressV1?): String {
        val name = if (address != null && address.specificType == "old_style") {
            address.city?.name
        } else {
            address?.specificType?.let { AddressLabel.labelForType(it, isArabic()) }
        }
        return name ?: ""
    }

    /**
     * The new object is published before its fields are filled. length is the vendor count as
     * text, or null when the swimlane or its vendors are null.
     */
    fun setSelectedSwimlaneData(vendor: VendorUiData?, swimlane: Swimlane?, vendorPosition: Int, position: Int) {
        val data = SelectedSwimlaneData()
        selectedSwimlaneData = data
        data.vendor = vendor
        data.vendorPostion = vendorPosition
        data.length = swimlane?.vendors?.size?.toString()
        data.position = position
    }

    /**
     * Any casing of "groceries" gives "groceries"; otherwise the chain type is lowercased in the
     * default locale, or null.
     */
    fun getVendorVertical(vendor: VendorUiData): String? {
        val vertical = vendor.vertical
        return if (vertical != null && vertical.equals("groceries", true)) {
            "groceries"
        } else {
            vendor.chainType?.lowercase(Locale.getDefault())
        }
    }

    /**
     * The flag is resolved before its isEnabled is read. A logged-out user always gets false.
     */
    fun isHomeWalletEnabled(): Boolean {
        val flag = fwfHelper.homeWalletAb
        fwfHelper.resolveFlag(flag, "home", "home")
        return flag.isEnabled && isLoggedIn()
    }

    /**
     * The keys listed here are the ones hasChangedAwarenessConfig and daldaRiaFwfKeys compare
     * against.
     */
    fun getDaldaRiaConfigs(): List<Pair<FwfFlag, Any?>> {
        return listOf(
            Pair(AppWideFlag.AWARENESS_BANNER_CONFIG_AB, fwfHelper.daldaRiaConfigAb.variation),
            Pair(AppWideFlag.ALLOW_AWARENESS_BANNER, fwfHelper.allowDaldaRia)
        )
    }

    /**
     * Missing preferences fall back to false, an empty string or 0. The coordinates are those
     * stored by the last loadHome, or 0.0.
     */
    fun sendBrazeHomeModules(brazeUserId: String, homeModules: List<HomeModule>) {
        val moduleIds = homeModules.map { module ->
            module.id.toString()
        }
        val isSubscribed = appPreference.subscriptionPrefs()?.isSubscribed() ?: false
        val countryCode = getCountryCode() ?: ""
        val areaId = appPreference.locationDetails().areaId ?: ""
        val ordersCount = appPreference.userPreferences()?.user?.ordersCount ?: 0
        // The shop list is lowercased first, then reduced to its slug tokens.
        val shopListType = HomePageBrazeEvents.extractSlugValues(getShopListType())
        val event = HomePageBrazeEvents.toBrazeEvent(
            HomePageLoadedBrazeParams(
                moduleIds,
                brazeUserId,
                isSubscribed,
                countryCode,
                areaId,
                latitude,
                longitude,
                isLoggedIn(),
                ordersCount,
                shopListType
            )
        )
        brazeEventInterface.trackEvent(event)
    }

    /**
     * Only resolves the flag; the result is discarded.
     */
    fun trackMartechHoldout() {
        fwfHelper.resolveFlag(
            fwfHelper.getFlagGroupTwentyFive().getVariantFlag(BasketFlag.MARTECH_ACQUISITION_HOLDOUT_TEMP),
            "home",
            "home"
        )
    }

    val isVerticalsMigrationEnabled: Boolean
        get() = fwfHelper.homeFwfProvider.flag(HomeFlags.VERTICALS_SELECTORS_MIGRATION_AB)
            .isEnabled(fwfHelper, "home", "home")

    /**
     * The status and tracking name are computed from the module, and the event is sent from within
     * viewModelScope.
     */
    fun triggerVerticalClickedEvent(homeModule: HomeModule): Job {
        return viewModelScope.launch {
            val moduleStatus = getModuleStatus(homeModule)
            val trackingName = getModuleTrackingName(homeModule)
            hungerEvent.track(
                "vertical_clicked",
                "screenName" to "home",
                "screenType" to "home",
                "verticalType" to trackingName,
                "verticalName" to trackingName,
                "verticalStatus" to moduleStatus,
                "verticalSlug" to homeModule.slug
            )
        }
    }

    /**
     * Modules without homeSearchEnabled are dropped. An empty result is an empty array, not null.
     */
    fun setUiHomeModules(homeModules: List<HomeModule>) {
        uiHomeModules = homeModules.filter {
            it.homeSearchEnabled
        }.map {
            UIHomeModule(
                id = it.id,
                slug = it.slug,
                title = it.title,
                redirection = it.redirection,
                homeSearchEnabled = it.homeSearchEnabled,
                verticals = it.verticals,
                searchHint = it.searchHint
            )
        }.toTypedArray()
    }

    fun openSyneTorFallback(isDeepLink: Boolean, syneTorModule: HomeModule) {
        var fallbackState = HomeFragment.ViewActionState()
        _viewActionState.value = HomeFragment.ViewActionState(isLoading = true)
        // first throws on an empty vendor page, which lands in onError and posts the default
        // state. A successful page opens its first vendor.
        disposables += homeRepository.fetchVendors(GeographicLocation(latitude, longitude)).map { it.items.first() }.subscribeBy(
            onError = {
                _viewActionState.value = fallbackState
            },
            onSuccess = { vendor ->
                fallbackState = HomeFragment.ViewActionState(
                    showSynetorVendor = true,
                    isDeepLink = isDeepLink,
                    synetorVendor = vendor.toVendorUiData(getCurrency()),
                    homeModule = syneTorModule
                )
                _viewActionState.value = fallbackState
            }
        )
    }

    /**
     * The call is subscribed on the io scheduler and observed on the main thread, so the callbacks
     * may set LiveData values directly. An error posts a Failure that carries no details of the
     * cause.
     */
    fun getWalletBalance(lat: Double, lng: Double) {
        disposables += provider.networkComponent().hsApi().walletStatus(lat, lng)
            .map { homeWalletMapper.buildUiState(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    _walletBalance.value = Result2.Failure(ApiException2())
                },
                onSuccess = {
                    _walletBalance.value = Result2.Success(it)
                }
            )
    }

    /**
     * A deeplink without a sid always opens the synetor. With a sid, or without a deeplink, the
     * vertical name decides.
     */
    fun getVerticalInfo(isDeepLink: Boolean, vertical: String?, arguments: Bundle?): VerticalInfo = when {
        isDeepLink && arguments.hasSessionId() -> resolveVerticalInfo(vertical)
        isDeepLink -> VerticalInfo.synetor()
        else -> resolveVerticalInfo(vertical)
    }

    /**
     * Any casing of "ixsavia" gives the synetor. A null or other name gives a shop with that name.
     */
    fun resolveVerticalInfo(redirectionVertical: String?): VerticalInfo {
        return if (redirectionVertical != null && redirectionVertical.equals("ixsavia", true)) {
            VerticalInfo.synetor()
        } else {
            VerticalInfo.shopWithName(redirectionVertical)
        }
    }

    /**
     * The sid value doubles as the chain id for loadSyneTorVendor. Without a sid the vendor is
     * looked up by the stored latitude and longitude instead.
     */
    fun openPelraVioModule(isDeepLink: Boolean, redirectionModule: HomeModule, bundle: Bundle?) {
        if (bundle.hasSessionId()) {
            loadSyneTorVendor(isDeepLink, redirectionModule, bundle.getSessionId())
        } else {
            openSyneTorFallback(isDeepLink, redirectionModule)
        }
    }

    /**
     * True when any changed key is one of the awareness keys; the changed values are not compared.
     * A null list gives false.
     */
    fun hasChangedAwarenessConfig(changedList: List<Pair<FwfFlag, Any?>>?): Boolean {
        if (changedList != null) {
            return changedList.firstOrNull { changed ->
                getDaldaRiaConfigs().map { it.first }.contains(changed.first)
            } != null
        }
        return false
    }

    fun getHomeModulesConfigs(): List<Pair<FwfFlag, Any?>> {
        return listOf(
            Pair(AppWideFlag.HOME_MODULES_CONFIG, homeModulesConfigFlag.variation),
            Pair(AppWideFlag.HOME_MODULES_TEMPLATE, homeModulesTemplateFlag.variation)
        )
    }

    /**
     * The prefix check is case-sensitive.
     */
    fun isAppDeeplink(deeplink: String): Boolean {
        return deeplink.startsWith("appscheme://")
    }

    /**
     * The first deeplink whose tag equals homeModuleTag, ignoring case, or null.
     */
    fun findDeeplinkByTag(homeModuleTag: String): HomeModuleDeeplink? {
        return homeModuleDeeplinks.firstOrNull { it.homeModuleDeepLinkTag.equals(homeModuleTag, true) }
    }

    fun getHomeModules(latitude: Double, longitude: Double, config: String): Job {
        return viewModelScope.launch {
            // The deep link flag at the moment of the call decides whether this counts as a first
            // load, and only then is a loading state posted.
            val isFirstLoad = homeNavigator.isDeepLink()
            if (isFirstLoad) {
                _viewActionState.value = HomeFragment.ViewActionState(isLoading = true)
            }
            val result = homeRepository.fetchHome(
                latitude, longitude, config, getWalletLocale(), isVerticalsMigrationEnabled
            )
            // The last-updated time is written only on success; a failure goes to the fallback
            // path.
            disposables += result.subscribeBy(
                onError = { handleHomeFailureResponse() },
                onSuccess = { response ->
                    persistLastUpdated(Date())
                    handleHomeResponse(isFirstLoad, response)
                }
            )
        }
    }

    /**
     * Matches by id alone, ignoring coordinates.
     */
    fun containsAddressId(deleteAddressList: List<AddressV1>, addressId: Int): Boolean {
        return deleteAddressList.any { it.id == addressId }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * True when any changed key is the home modules config or template key; the changed values are
     * ignored. A null list gives false.
     */
    fun hasChangedHomeConfig(changedList: List<Pair<FwfFlag, Any?>>?): Boolean {
        if (changedList != null) {
            return changedList.firstOrNull { changed ->
                getHomeModulesConfigs().map { it.first }.contains(changed.first)
            } != null
        }
        return false
    }

    /**
     * Uses postValue, so it may be called off the main thread. The module is null when there is no
     * response yet or no SHOP_LISTING module.
     */
    fun postNavigationState() {
        val homeModule = homeResponse.value?.data?.modules?.firstOrNull {
            it.redirection == "SHOP_LISTING"
        }
        val state = HomeFragment.ViewActionState(homeModule = homeModule, shouldRedirect = true)
        state.showShops = true
        viewActionState.postValue(state)
    }

    fun showJokerSegment(isVisible: Boolean, homeJokerSegmentModule: HomeJokerSegmentModule) {
        // Hiding does not clear a segment that was posted earlier; it is posted for detaching.
        if (isVisible) {
            _visibleJokerSegment.value = homeJokerSegmentModule
        } else {
            _removedJokerSegment.value = homeJokerSegmentModule
        }
    }

    /**
     * Coordinates are compared by exact Double equality, so any change in position makes two
     * addresses differ.
     */
    fun isSameAddress(newAddress: AddressV1, oldAddress: AddressV1): Boolean {
        return newAddress.id == oldAddress.id &&
            newAddress.latitude == oldAddress.latitude &&
            newAddress.longitude == oldAddress.longitude
    }

    // Wraps the colors with the last one in front and the first one at the end
    fun getGradientColors(colorsArray: IntArray): List<Int> {
        // For example, [1, 2, 3] gives [3, 1, 2, 3, 1]. A single color is returned alone, and an
        // empty array gives an empty list.
        return when {
            colorsArray.isEmpty() -> emptyList()
            colorsArray.size == 1 -> listOf(colorsArray[0])
            else -> ArrayList<Int>().apply {
                add(colorsArray.last())
                addAll(colorsArray.toList())
                add(colorsArray.first())
            }
        }
    }

    /**
     * Runs on the main dispatcher. Stale rows are deleted before the new list is saved.
     */
    private fun saveAddressList(addresses: List<AddressV1>): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.Main) {
                val addressDao = appDatabase.daoFive
                // The stale list is read from the database before anything is written, so it
                // reflects the old contents.
                getDeleteAddressList(addresses).forEach { addressDao.deleteAddress(it) }
                addressDao.saveAddresses(addresses)
            }
        }
    }

    /**
     * Stores the time as epoch milliseconds. apply writes the preference asynchronously.
     */
    private fun persistLastUpdated(date: Date) {
        appPreference.preferences.edit().putLong("home_last_updated", date.time).apply()
    }

    /**
     * A null module is ignored, so observers keep the last posted value; the other set and post
     * segment methods below follow the same rule.
     */
    fun setCuisinesSegment(module: CuisinesParams?) {
        if (module != null) {
            _cuisinesSegment.value = module
        }
    }

    fun isAddressSelected(): Boolean {
        return selectedAddressComponent.hasSelectedAddress()
    }

    fun postLocationState(state: LocationState?) {
        _locationState.value = state
    }

    fun getCityName(result: Locations?): String? {
        return result?.cities?.firstOrNull()?.name
    }

    fun setJokerSegment(module: HomeJokerSegmentModule?) {
        if (module != null) {
            _jokerSegment.value = module
        }
    }

    /**
     * Returns whether a bundle was given to reset.
     */
    fun consumeDeeplinkArguments(args: Bundle?): Boolean {
        if (args != null) {
            DeeplinkUtils.resetBundleValues(args)
            return true
        }
        return false
    }

    /**
     * Null when the onboarding preferences are unavailable.
     */
    fun isOnboardingCompleted(): Boolean? {
        return appPreference.onboardingPrefs()?.isCompleted
    }

    fun setLiveOrderSegment(module: HomeLiveOrderSegmentModule?) {
        if (module != null) {
            _liveOrderSegment.value = module
        }
    }

    fun clearSelectedSwimlaneData() {
        selectedSwimlaneData = null
    }

    fun postStoriesSegment(module: HomeStoriesSegmentModule?) {
        if (module != null) {
            _storiesSegment.value = module
        }
    }

    fun setRecommendedUpdateSegment(module: HomeRecommendedUpdateSegmentModule?) {
        if (module != null) {
            _recommendedUpdateSegment.value = module
        }
    }

    fun setSwimlanesSegment(module: HomeSwimlaneSegmentModule?) {
        if (module != null) {
            _swimlaneSegment.value = module
        }
    }

    /**
     * Deletes every stored address whose specificType is old_style and leaves the rest.
     */
    fun deleteOldStyleAddress(): Job {
        return viewModelScope.launch {
            val addressDao = appDatabase.daoFive
            addressDao.getAddresses().filter { it.specificType == "old_style" }
                .forEach { addressDao.deleteAddress(it) }
        }
    }

    fun setContentCardSegment(module: ContentCardParams?) {
        if (module != null) {
            _contentCardsSegment.value = module
        }
    }

    fun setDisplayAdsSegment(module: DisplayAdsParams?) {
        if (module != null) {
            _displayAdsSegment.value = module
        }
    }

    fun setMealsSwimlanesSegment(module: MealsSwimlanesParams?) {
        if (module != null) {
            _mealsSwimlanesSegment.value = module
        }
    }

    fun setRewardsGameBannerSegment(module: HomeRewardsGameSegmentModule?) {
        if (module != null) {
            _rewardsGameSegment.value = module
        }
    }

    /**
     * This value also drives isSearchHidden.
     */
    fun setHomeSubState(state: HomeEmptyState) {
        _storeLiveData.value = state
    }

    /**
     * Opens the shop listing module of the latest home response, as reached from the supermarkets
     * tab.
     */
    fun openPelraVioModule() {
        val homeModule = homeResponse.value?.data?.modules?.firstOrNull {
            it.redirection == "SHOP_LISTING"
        }
        val state = HomeFragment.ViewActionState(
            homeModule = homeModule,
            shouldRedirect = true,
            navigationThroughSupermarketsTab = true
        )
        state.showShops = true
        // setValue requires the main thread, unlike postNavigationState, which posts the same
        // state without the supermarkets-tab origin.
        _viewActionState.value = state
    }

    fun postTilesSegment(module: HomeTilesSegmentModule?) {
        if (module != null) {
            _tilesSegment.value = module
        }
    }

    fun getSelectedAddress(): AddressV1? {
        return selectedAddressComponent.selectedAddress
    }

    /**
     * Falls back in the order name, city name, description, then an empty string.
     */
    fun getAddressTitle(address: AddressV1?): String {
        return address?.name ?: address?.city?.name ?: address?.description ?: ""
    }

    fun getCountryCode(): String? {
        return appPreference.country().selectedCountry?.code2
    }

    /**
     * Locale.ROOT keeps the lowercasing independent of the device language.
     */
    fun getShopListType(): String {
        return _shopListType.toString().lowercase(Locale.ROOT)
    }

    suspend fun getAddressList(): List<AddressV1> {
        return appDatabase.daoFive.getAddresses()
    }

    fun getUserEmail(): String {
        return appPreference.userPreferences()?.user?.email ?: ""
    }

    fun getCurrentAddress(): AddressV1? {
        return selectedAddressComponent.selectedAddress
    }

    /**
     * An empty string when no country or currency is stored.
     */
    fun getCurrency(): String {
        return appPreference.country()?.selectedCountry?.currency ?: ""
    }

    fun isUserEmailEmpty(): Boolean {
        return appPreference.userPreferences()?.user?.email.isNullOrEmpty()
    }

    fun isLoggedIn(): Boolean {
        return appPreference.isLoggedIn
    }

    fun isArabic(): Boolean {
        return appPreference.language()?.isArabic() ?: false
    }

    fun isSuperAppEnabled(): Boolean {
        return fwfHelper.isSuperAppEnabled()
    }

    /**
     * Its value is the config string that loadHome passes to getHomeModules.
     */
    fun getHomeModulesExperiment(): AbTestGroup {
        return fwfHelper.resolveFlag(homeModulesConfigFlag, "home", "home")
    }

    /**
     * Both flag getters fetch the flag again on every access rather than caching it.
     */
    private val homeModulesConfigFlag
        get() = fwfHelper.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_MODULES_CONFIG)

    private val homeModulesTemplateFlag
        get() = fwfHelper.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_MODULES_TEMPLATE)

    /**
     * A deeplink with a null or empty tag counts as having no tag.
     */
    fun hasDeeplinkTag(homeModuleDeeplink: HomeModuleDeeplink?): Boolean {
        return homeModuleDeeplink != null && !homeModuleDeeplink.homeModuleDeepLinkTag.isNullOrEmpty()
    }

    fun hasCities(result: Locations?): Boolean {
        return !result?.cities.isNullOrEmpty()
    }

    /**
     * Requires both the global location feature flag and a selected address.
     */
    fun isLocationFeatureActive(): Boolean {
        return LocationFlags.isEnabled && isAddressSelected()
    }

    fun setCampaignSegment(module: HomeCampaignsSegmentModule?) {
        if (module != null) {
            _campaignsSegment.value = module
        }
    }

    fun postBannersSegment(module: HomeBannersSegmentModule?) {
        if (module != null) {
            _bannersSegment.value = module
        }
    }

    /**
     * False until updateHomeModules has found an order-anything module, and false while that
     * module is disabled.
     */
    fun isOrderAnythingOpen(): Boolean {
        return orderAnythingModule?.isHomeModuleEnabled() ?: false
    }

    fun postCategoriesSegment(module: HomeCategoriesSegmentModule?) {
        if (module != null) {
            _categoriesSegment.value = module
        }
    }

    /** Emits when home must reload; the fragment clears it after reading. */
    val homeRefreshEvent = MutableLiveData<Boolean?>()

    /** Emits when the fragment must start location updates, as posted by [checkLocation]. */
    val locationUpdatesEvent = MutableLiveData<Boolean?>()

    /** Emits true when the search screen should open with [searchModules]. */
    val openSearchEvent = MutableLiveData<Boolean>()

    /** The redirection the address picker reports back once an address is chosen. */
    val addressRedirection = MutableLiveData<app.home2.RedirectionType?>()

    /**
     * These are aliases: viewActions is the same object as viewActionState, and homeWallet is the
     * same object as walletBalance.
     */
    val viewActions: MutableLiveData<HomeFragment.ViewActionState> get() = _viewActionState
    val homeWallet: MutableLiveData<Result2<HomeWalletUiState>> get() = _walletBalance
    /**
     * The JvmName is needed because this getter would otherwise compile to getSelectedAddress and
     * clash with the method of that name; the same applies to currentAddress.
     */
    @get:JvmName("selectedAddressValue")
    val selectedAddress: AddressV1? get() = getSelectedAddress()
    @get:JvmName("currentAddressValue")
    val currentAddress: AddressV1? get() = getCurrentAddress()
    val hasSelectedAddress: Boolean get() = isAddressSelected()
    val searchModules: Array<UIHomeModule>? get() = uiHomeModules
    val isNewSearchEnabled: Boolean get() = isUniversalSearchEnabled
    val isRtl: Boolean get() = isArabic()
    val isGuestUser: Boolean get() = !isLoggedIn()
    val userName: String get() = appPreference.userPreferences()?.user?.firstName.orEmpty()
    val country: Country get() = appPreference.country().selectedCountry
    val vendorToGoTo: SelectedSwimlaneData? get() = selectedSwimlaneData
    val homeFwfKeys: List<FwfFlag> get() = getHomeModulesConfigs().map { it.first }
    val daldaRiaFwfKeys: List<FwfFlag> get() = getDaldaRiaConfigs().map { it.first }

    /** The right-to-left shimmer sweep is used for Arabic only. */
    val isShimmerCustomizationEnabled: Boolean get() = isArabic()

    /** Search is hidden while an empty landing page (any sub-state but HOME_SHOWN) is up. */
    val isSearchHidden: Boolean
        get() = _storeLiveData.value.let { it != null && it != HomeEmptyState.HOME_SHOWN }

    /** With the location feature on and an address chosen, a missing fix changes nothing. */
    val isLocationCheckSkipped: Boolean get() = isLocationFeatureActive()

    val featuredModule: HomeModule? get() = syneTorModule
    val highlightedModule: HomeModule? get() = orderAnythingModule

    private val _addressDescriptions = MutableLiveData<List<AddressV1>>()
    /** The user's saved addresses, each with the description the header shows for it. */
    val addressDescriptions: LiveData<List<AddressV1>> get() = _addressDescriptions

    /**
     * True only when an address is selected and its description is null or empty.
     */
    val shouldLoadAddressDescriptions: Boolean
        get() = isAddressSelected() && getSelectedAddress()?.description.isNullOrEmpty()

    /**
     * Loads every address, unlike getSavedAddressesV1, which keeps only saved ones. An error is
     * reported and nothing is posted.
     */
    fun loadAddressDescriptions() {
        disposables += locationRepository.listAddresses()
            .map { addresses -> addresses.map { it.toAddress(isArabic()) } }
            .subscribeBy(
                onError = { errorReporter.reportExceptionHandled(it) },
                onSuccess = { _addressDescriptions.postValue(it) }
            )
    }

    fun trackModuleImpressions(modules: List<HomeModule>) {
        // Positions are 1-based, so the first module is reported at position 1.
        modules.forEachIndexed { index, module ->
            hungerEvent.track(
                "home_module_shown",
                "moduleId" to module.id,
                "moduleSlug" to module.slug,
                "moduleName" to getModuleTrackingName(module),
                "moduleStatus" to getModuleStatus(module),
                "position" to index + 1
            )
        }
    }

    /** Marks home as loaded and resolves the holdout flag, which logs the exposure. */
    fun onHomeShown() {
        _homeModulesLoaded.value = true
        trackMartechHoldout()
    }

    /** The parameters of the home-loaded event: country, modules shown, login and address. */
    val homeLoadedTrackingData: Bundle
        get() = Bundle().apply {
            // A new bundle is built on every read, so it always holds the current preferences and
            // stored coordinates.
            putString("countryCode", getCountryCode())
            putString("shopListType", getShopListType())
            putBoolean("isLoggedIn", isLoggedIn())
            putBoolean("hasSelectedAddress", isAddressSelected())
            putDouble("latitude", latitude)
            putDouble("longitude", longitude)
        }

    /** "ixsavia" (any case) opens as the synetor vertical; other names as a shop of that name. */
    fun synetorVerticalInfo(vertical: String?): VerticalInfo =
        if (vertical.equals(VerticalInfo.SYNETOR_NAME, ignoreCase = true)) {
            VerticalInfo.synetor()
        } else {
            VerticalInfo.shopWithName(vertical)
        }

    /** Null until the permission has been asked once. */
    val locationPermissionGranted: Boolean?
        get() = appPreference.locationPreference()?.isLocationPermissionGranted

    /**
     * These one-line aliases only forward to the methods above. The exceptions are vendorIdFor,
     * which turns a null vendor id into "0", and trackBrazeHomeLoaded, which treats a null module
     * list as empty.
     */
    fun shouldRefreshHome(changedList: List<Pair<FwfFlag, Any?>>?) = hasChangedHomeConfig(changedList)
    fun shouldRefreshDaldaRia(changedList: List<Pair<FwfFlag, Any?>>?) = hasChangedAwarenessConfig(changedList)
    fun moduleFor(viewState: HomeFragment.ViewActionState) = getRedirectionModule(viewState)
    fun verticalSourceFor(viewState: HomeFragment.ViewActionState) = getSupermarketTabOrigin(viewState)
    fun vendorIdFor(vendor: VendorUiData): String = (vendor.id ?: 0).toString()
    val fwfVariations: FlagsLiveData get() = fwfVariationsLiveData
    fun clearDeepLinkArguments(args: Bundle?) = consumeDeeplinkArguments(args)
    fun handleDeepLinkArguments(bundle: Bundle?) = handleDeeplink(bundle)
    fun clearVendorToGoTo() = clearSelectedSwimlaneData()
    fun saveVendorToGoTo(vendor: VendorUiData?, swimlane: Swimlane?, vendorPosition: Int, position: Int) =
        setSelectedSwimlaneData(vendor, swimlane, vendorPosition, position)
    fun loadVendor(chainId: Int, lat: Double, lng: Double) = getVendor(chainId, lat, lng)
    fun loadHomeWallet(lat: Double, lng: Double) = getWalletBalance(lat, lng)
    fun matchSavedAddress(currentLocation: Location) = getMatchedAddressLiveData(currentLocation)
    fun addressTitleFor(result: Locations?) = getCityName(result)
    fun onLocationNotMatched(result: Locations?, currentLocation: Location) = handleCountryResult(result, currentLocation)
    fun onHomeCardClicked(module: HomeModule) = triggerVerticalClickedEvent(module)
    fun openSynetor(isDeepLink: Boolean, module: HomeModule, bundle: Bundle?) = openPelraVioModule(isDeepLink, module, bundle)
    fun isInternalDeepLink(deeplink: String) = isAppDeeplink(deeplink)
    fun headerColors(colors: IntArray) = getGradientColors(colors)
    fun setUserAttributes(address: AddressV1?, deviceCityName: String) = trackAddressChange(address, deviceCityName)
    fun deliveryTitle(address: AddressV1?) = getAddressTitle(address)
    fun deliverySubtitle(address: AddressV1?) = getAddressDisplayName(address)
    fun updateSelectedAddress(address: AddressV1?) = saveSelectedAddress(address)
    fun prepareSearchModules(modules: List<HomeModule>) = setUiHomeModules(modules)
    fun trackBrazeHomeLoaded(brazeUserId: String, modules: List<HomeModule>?) = sendBrazeHomeModules(brazeUserId, modules.orEmpty())

    /**
     * A null list is ignored and leaves the previous modules, deeplink tags and shop list type in
     * place.
     */
    fun saveHomeModules(modules: List<HomeModule>?) {
        if (modules != null) {
            updateHomeModules(modules)
            setDeeplinks(modules)
        }
    }

    /** Stores the coordinates the home page is loaded for, then loads it with the home config. */
    fun loadHome(lat: Double, lng: Double, countryCode: String): Job {
        latitude = lat
        longitude = lng
        return getHomeModules(lat, lng, getHomeModulesExperiment().value)
    }

    /** Without a selected address, asks the fragment for location updates. */
    fun checkLocation() {
        if (!isAddressSelected()) {
            locationUpdatesEvent.value = true
        }
    }

    /**
     * Holds the vendor chosen in a swimlane, its position and the swimlane length. The fields are
     * mutable so setSelectedSwimlaneData can fill them after publishing the object.
     */
    data class SelectedSwimlaneData(
        var vendor: VendorUiData? = null,
        var vendorPostion: Int = 0,
        var position: Int = 0,
        var length: String? = null
    ) {
        val uiVendor: VendorUiData? get() = vendor
    }


    private suspend fun saveAddressListCoroutine(addresses: List<Place2>) {
        val activeAddresses = getDeleteAddressList(addresses)
        addresses.forEach {
            // Updating is allowed unless the feature is on and the address is not in the active list
            it.note = addressLocaleManager.resolveAddress(
                    it.id, it.latitude, it.longitude,
                    appPreference.appLanguage().get(),
                    !LocationFlags.isEnabled || containsAddressId(activeAddresses, it.id.toInt())
            )
        }
        appDatabase.daoFive.saveAddresses(activeAddresses)
        appDatabase.daoFive.reorderAddresses(addresses)
        _addressesFetched.value = true
    }

    private class HomeResponseCallback(
        private val viewModel: HomeViewModel,
        private val latitude: Double,
        private val longitude: Double,
        private val isDeepLink: Boolean
    ) : (HomeResponse) -> Unit {
        override fun invoke(it: HomeResponse) {
            viewModel.latitude = latitude
            viewModel.longitude = longitude
            viewModel.handleHomeResponse(isDeepLink, it)
            if (it.shrinkageApplied == false) {
                viewModel.viewModelScope.launch {
                    viewModel.homeRepository.storeHome(it)
                    viewModel.persistLastUpdated(Date())
                }
            }
        }
    }

    private class HomeLoadErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.homeNavigator.refreshHome()
        }
    }

    private class VendorsLoadCallback(
        private val holder: Ref.ObjectRef<HomeFragment.ViewActionState>,
        private val viewModel: HomeViewModel,
        private val isDeepLink: Boolean,
        private val homeModule: HomeModule
    ) : (VendorsPage<Vendor2>) -> Unit {
        override fun invoke(page: VendorsPage<Vendor2>) {
            val vendor = page.items.firstOrNull()
            if (vendor != null) {
                val vendorItem = vendor.toVendorItem(viewModel.getCountryCode() ?: "")
                holder.element = HomeFragment.ViewActionState(
                    redirectToVendor = true,
                    isDeepLink = isDeepLink,
                    redirectionVendor = vendorItem,
                    redirection = homeModule
                )
                viewModel.viewActionState.value = holder.element
            }
        }
    }
}
