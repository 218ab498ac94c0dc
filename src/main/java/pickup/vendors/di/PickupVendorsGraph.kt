/*
 * Turns the application-wide screen dependencies, plus one listing's config and data sources, into
 * injectors for each pickup listing screen. The inner Component keeps the per-listing arguments
 * and reads everything else from screens through getters, so flags, preferences and events are
 * looked up again on each access. The vendor repository and the view-model factory are built
 * lazily, once per Component, and then shared by every screen it injects; the smaller factories
 * are built with the Component. Each inject method only assigns fields, and the view models are
 * created later, when a screen uses one of the factories it was given.
 */
package pickup.vendors.di

import addresspicker.di.VendorListViewModel
import analytics.events.ShopEventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.model.SolmeLioConfig
import app.config5.LocaleContextAttacher
import app.cuisine.filter.CuisineFilterViewModel
import app.deeplink.di.ImpressionTracker
import app.di3.ScreenInjectorFactory
import app.di3.TortaRoModule
import app.joker.JokerFeatureFlag
import app.joker.entry.JokerEntryPoint
import app.joker.ui.JokerFragmentFactory
import app.joker3.JokerNordaVoViewModel
import app.meals2.ZenviLiaProvider
import app.modules.VendorsApiModule
import app.pickup.nordavo.PickupVendorsMainViewModel
import app.pickup.vendors.PickupVendorsDataSourceFactory
import app.prefs.CountryCurrencyProvider
import app.search.SearchNavigator
import app.swimlane.view.SwimlaneDataSource
import app.tooltip2.TooltipCoordinator
import app.vendor.brand.BrandVendorDataSourceFactory
import app.vendors.paging.VendorsDataSourceFactory
import basketflags.BasketFwfHelper
import campaign.search.CampaignSearchTracker
import com.google.gson.Gson
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.pickup_vendor_listing.dialogs.view.PickupCuisinesSheetFragment
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import com.velrerex.pickup_vendor_listing.screens.branches.BranchesViewModel
import com.velrerex.pickup_vendor_listing.screens.branches.PickupBranchesFragment
import com.velrerex.pickup_vendor_listing.screens.campaign.CampaignListingViewModel
import com.velrerex.pickup_vendor_listing.screens.campaign.PickupVendorsCampaignFragment
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListFragment
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListViewModel
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity
import com.velrerex.pickup_vendor_listing.screens.map.PickupVendorsMapComponent
import com.velrerex.pickup_vendor_listing.screens.map.PickupVendorsMapFragment
import com.velrerex.pickup_vendor_listing.screens.map.PickupVendorsMapViewModel
import com.velrerex.pickup_vendor_listing.screens.search.PickupMainSearchFragment
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchFragment
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel2
import com.velrerex.vendor.HsVendorApi
import featureflags.ImpressionTrackingFwfHelper
import filters.FilterOption
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Provider
import joker2.JokerAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pickupinject.PickupInjectVendorsUseCase
import premium.vendors.PremiumVendorsUseCase
import sortfilter.SortFilterRequest
import subscription.model.SubscriptionConfig
import talnebex.QcTalneBexViewModel
import vendor.screen.ScreenExtras
import vendor.search.VendorSearchDataSourceFactory
import app.vendor.inject.VendorListRepositoryImpl

/**
 * Builds the pickup vendor listing screens' components by hand over the application graph's
 * shared objects. The application returns it from [PickupComponentProvider.componentFactory]; each
 * PickupVendorsMainActivity asks it for one component over its own listing config. The component
 * also serves [PickupVendorsMapComponent], so a map fragment hosted by that activity finds its
 * injector there.
 */
class PickupVendorsGraph(private val screens: ScreenInjectorFactory) : PickupVendorsComponent.Factory {

    /** No injected member of these screens reads the order, dh or hs API; the vendor API backs them all. */
    override fun create(
        zenviLiaProvider: ZenviLiaProvider,
        vendorApi: HsVendorApi,
        orderApi: HsOrderApi,
        dhApi: DhApi,
        hsApi: HsApi,
        solmeLioConfig: SolmeLioConfig,
        premiumVendorsLoadable: PremiumVendorsUseCase,
        vendorsSwimlaneLoadable: SwimlaneDataSource,
    ): PickupVendorsComponent = Component(zenviLiaProvider, vendorApi, solmeLioConfig, premiumVendorsLoadable, vendorsSwimlaneLoadable)

    /**
     * Inner so that its getters can reach the outer screens injector. There is one instance per
     * create call, so the lazy members below belong to one listing, not to the whole app.
     */
    private inner class Component(
        private val zenviLiaProvider: ZenviLiaProvider,
        private val vendorApi: HsVendorApi,
        private val solmeLioConfig: SolmeLioConfig,
        private val premiumVendorsLoadable: PremiumVendorsUseCase,
        private val vendorsSwimlaneLoadable: SwimlaneDataSource,
    ) : PickupVendorsComponent, PickupVendorsMapComponent {
        // These getters have no backing field: every read goes back to screens, so a value
        // replaced there after this component is built is still picked up.
        private val flags get() = screens.remoteFlags
        private val prefs get() = screens.appPreference
        private val module get() = screens.module
        private val events get() = screens.graph.events
        // A new CountryCurrencyProvider is built on every read, so, for example, the main activity
        // and the base fragment each receive their own instance.
        private val countryPref get() = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        private val languagePref get() = screens.preferencesModule.provideLanguagePreferences(prefs)
        // Built on first use, then shared by the main, list, search and campaign view models and
        // their data sources; branches build their own repository instead.
        private val vendorsRepository by lazy { PickupApiModule().provideVendorRepository(vendorApi) }
        // One module instance serves every injection from this component, supplying the listeners
        // and trackers of the activity, the base fragment and branches.
        private val tortaRoModule = TortaRoModule()

        // Shared by the main activity, the listing fragment and the map fragment. It is keyed by
        // view-model class, and each Provider lambda builds a new view model each time it is
        // invoked.
        private val viewModelFactory: ViewModelProvider.Factory by lazy {
            MultiViewModelFactory(
                mapOf(
                    PickupVendorsMainViewModel::class.java to Provider<ViewModel> {
                        // Each main view model gets its own CompositeDisposable, and the in-memory
                        // database is obtained from the application context held by screens.
                        PickupVendorsMainViewModel(
                            vendorsRepository, CompositeDisposable(), flags, screens.selectedAddressComponent, countryPref,
                            screens.preferencesModule.provideInMemoryDatabase(screens.context),
                        )
                    },
                    JokerNordaVoViewModel::class.java to Provider<ViewModel> {
                        // One offer manager per view model, also captured by the analytics
                        // factory, so analytics for any entry point report on the same manager the
                        // view model uses.
                        val jokerOfferManager = menuJokerOfferManager(screens)
                        JokerNordaVoViewModel(
                            jokerOfferManager, flags,
                            JokerAnalytics.Factory { entryPoint: JokerEntryPoint -> JokerAnalytics(events, jokerOfferManager, entryPoint) },
                            Gson(), JokerFeatureFlag(flags),
                        )
                    },
                    PickupVendorsMapViewModel::class.java to Provider<ViewModel> { PickupVendorsMapViewModel() },
                )
            )
        }

        // Used by the listing, main search and campaign screens; each call wraps vendorApi in a
        // new VendorListRepositoryImpl. The RxJava 2 CompositeDisposable is written out in full
        // because the imported name refers to the RxJava 3 class.
        private val sortFilterViewModelFactory = object : VendorListViewModel.Factory {
            override fun create(sortFilterRequest: SortFilterRequest) = VendorListViewModel(
                languagePref, VendorListRepositoryImpl(vendorApi), screens.selectedAddressComponent, flags,
                io.reactivex.disposables.CompositeDisposable(), sortFilterRequest,
            )
        }

        // Holds no state. The same instance goes to the listing fragment for its cuisines sheet
        // and to the standalone cuisines sheet fragment.
        private val cuisineFilterViewModelFactory = object : CuisineFilterViewModel.Factory {
            override fun create(uiFilterItem: FilterOption, filtersList: List<FilterOption>) =
                CuisineFilterViewModel(uiFilterItem, filtersList)
        }

        // Shared by the listing, vendors search and campaign fragments; each tracker is built with
        // a new ImpressionTrackingFwfHelper over the current flags.
        private val impressionTrackerFactory = object : ImpressionTracker.Factory {
            override fun create(extras: ScreenExtras) =
                ImpressionTracker(extras, events, screens.logger, screens.errorReporter, ImpressionTrackingFwfHelper(flags))
        }

        /** Each list view model pages over its own data source, built in the view model's scope. */
        private val pickupVendorsListViewModelFactory = object : PickupVendorsListViewModel.Factory {
            // homeModuleDeeplink may be null and is passed straight through; everything else is
            // taken from this component or built new for this call.
            override fun create(homeModuleDeeplink: HomeModuleDeeplink?): PickupVendorsListViewModel {
                // Only the coroutine scope is left open here. The repository, config, loadables,
                // trace manager and Dispatchers.IO are fixed now, so every data source this
                // factory builds shares them.
                val dataSources = object : PickupVendorsDataSourceFactory.AssistedFactory {
                    override fun create(viewModelScope: CoroutineScope) = PickupVendorsDataSourceFactory(
                        vendorsRepository, flags, screens.selectedAddressComponent, solmeLioConfig,
                        PickupInjectVendorsUseCase(vendorsSwimlaneLoadable), premiumVendorsLoadable, countryPref,
                        screens.performanceTraceManager, Dispatchers.IO, viewModelScope,
                    )
                }
                // A new store per list view model, built from the app preferences store; the view
                // model receives it as its tooltips argument.
                val tooltips = PickupCacheModule().provideCartStorage(screens.preferencesModule.provideAppPreferencesStore(screens.app))
                return PickupVendorsListViewModel(
                    flags, dataSources, vendorsSwimlaneLoadable, ShopEventTracker(events), tooltips, homeModuleDeeplink, CompositeDisposable(),
                ).apply {
                    // The remaining members are set as properties right after construction, before
                    // the view model is returned, so they are in place before any caller can use
                    // it.
                    dpsBannerPrefInterface = screens.preferencesModule.provideDpsBannerPreferences(prefs)
                    // Inside apply, a bare name would resolve to the view model's own property and
                    // assign it to itself; this@Component makes the value come from the component.
                    vendorsStore = this@Component.vendorsRepository
                    solmeLioConfig = this@Component.solmeLioConfig
                    selectedAddressComponent = screens.selectedAddressComponent
                    countryPref = this@Component.countryPref
                    languagePref = this@Component.languagePref
                    zenviLiaProvider = this@Component.zenviLiaProvider
                    userPref = prefs.userPreferences
                }
            }
        }

        /** The listing config carries no injected members. */
        override fun injectConfig(config: SolmeLioConfig) = Unit

        // Gives the activity the shared viewModelFactory. The search navigator is built new here,
        // and the language synchronizer wraps the core manager from module.
        override fun injectMainActivity(activity: PickupVendorsMainActivity) {
            activity.qcTalneBexInitializer = SearchNavigator(flags)
            activity.viewModelFactory = viewModelFactory
            activity.listener = tortaRoModule.provideTortaRoListingFactory(screens.menuNavigationFactory)
            activity.tracker = tortaRoModule.provideDefaultHelper()
            activity.languagePref = languagePref
            activity.authPref = screens.authPreferences
            activity.userPref = prefs.userPreferences
            activity.countryPref = countryPref
            activity.firebasePerfMonManager = screens.performanceTracker
            activity.appLanguageSynchronizer = LocaleContextAttacher(module.provideCoreManager())
            activity.performanceTraceManager = screens.performanceTraceManager
        }

        // Fills the fields of the base listing fragment. A new analytics tracker is requested from
        // module on each call, while the listener and tracker come from the shared TortaRoModule.
        override fun injectBase(fragment: PickupVendorsBaseFragment) {
            fragment.countryPref = countryPref
            fragment.brazeEventInterface = module.provideAnalyticsTracker(screens.app, screens.errorReporter, prefs)
            fragment.solmeLioConfig = solmeLioConfig
            fragment.listener = tortaRoModule.provideTortaRoListingFactory(screens.menuNavigationFactory)
            fragment.tracker = tortaRoModule.provideDefaultHelper()
        }

        override fun injectVendorsList(fragment: PickupVendorsListFragment) {
            // One helper instance feeds both the basket entry point and basketFwfHelper, so the
            // two see the same flag helper.
            val basketFlags = BasketFwfHelper(flags)
            fragment.viewModelFactory = viewModelFactory
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            fragment.cuisinesSheetViewModelFactory = cuisineFilterViewModelFactory
            fragment.pickupVendorsListViewModelFactory = pickupVendorsListViewModelFactory
            fragment.impressionTrackerFactory = impressionTrackerFactory
            // A new tooltip coordinator per injection, built over the subscription config, the
            // subscription preferences and the general preferences.
            fragment.pickupSubscriptionTooltipsHelper = TooltipCoordinator(SubscriptionConfig(flags), prefs.subscriptionPref(), prefs)
            fragment.zenviLiaProvider = zenviLiaProvider
            fragment.basketEntryPointInteractor = module.provideBasketEntryPoint(basketFlags)
            fragment.basketFwfHelper = basketFlags
            fragment.eventTracker = ShopEventTracker(events)
            fragment.impressionTrackingFwfHelper = ImpressionTrackingFwfHelper(flags)
            fragment.homeNavigator = module.provideNoOpRepository()
            fragment.jokerHelper = JokerFragmentFactory(JokerFeatureFlag(flags))
            fragment.firebasePerfMonManager = screens.performanceTracker
            fragment.performanceTraceManager = screens.performanceTraceManager
        }

        override fun injectCuisinesSheet(fragment: PickupCuisinesSheetFragment) {
            // The same cuisine filter factory that the listing fragment receives.
            fragment.viewModelFactory = cuisineFilterViewModelFactory
        }

        /** Brand branches page over the listing's vendor API through the app's vendor repository. */
        override fun injectBranches(fragment: PickupBranchesFragment) {
            // A new factory object per injectBranches call; it closes over vendorApi and
            // countryPref from this component.
            fragment.viewModelFactory = object : BranchesViewModel.BranchesViewModelFactory {
                override fun create(brandId: Int): BranchesViewModel {
                    // Unlike the other listings, each brand gets a repository from a new
                    // VendorsApiModule, not the component's lazy vendorsRepository, plus its own
                    // RxJava 2 disposables.
                    val branches = BrandVendorDataSourceFactory(
                        VendorsApiModule().provideVendorsRepository(vendorApi), io.reactivex.disposables.CompositeDisposable(),
                        screens.selectedAddressComponent, countryPref,
                    )
                    return BranchesViewModel(branches, brandId, CompositeDisposable())
                }
            }
            fragment.vendorsListener = tortaRoModule.provideTortaRoListingFactory(screens.menuNavigationFactory)
            fragment.eventTracker = ShopEventTracker(events)
        }

        override fun injectMainSearch(fragment: PickupMainSearchFragment) {
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            fragment.eventTracker = ShopEventTracker(events)
            // Vendor search view models get the shared repository and config set after
            // construction, in the same way as the list view model.
            fragment.viewModelFactory = object : PickupVendorsSearchViewModel.ViewModelFactory {
                override fun create(searchConfigurations: SearchConfigurations) =
                    PickupVendorsSearchViewModel(screens.selectedAddressComponent, CompositeDisposable(), flags, searchConfigurations).apply {
                        vendorsRepository = this@Component.vendorsRepository
                        solmeLioConfig = this@Component.solmeLioConfig
                    }
            }
            fragment.childSearchViewModelFactory = object : PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory {
                override fun create(
                    uiHomeModule: UIHomeModule?,
                    isFromModulesTab: Boolean?,
                    searchConfigurations: SearchConfigurations?,
                ): PickupVendorsSearchViewModel2 {
                    // A new search data source per child view model, over the shared repository;
                    // all three arguments of create may be null and are passed through unchanged.
                    val searchResults = VendorSearchDataSourceFactory(
                        vendorsRepository, io.reactivex.disposables.CompositeDisposable(), flags, screens.selectedAddressComponent,
                        solmeLioConfig, countryPref,
                    )
                    return PickupVendorsSearchViewModel2(
                        CompositeDisposable(), flags, searchResults, premiumVendorsLoadable, uiHomeModule, isFromModulesTab,
                        searchConfigurations,
                    ).apply {
                        // Some values reach this view model twice: searchResults already holds the
                        // repository and config, and both are also set on the view model itself
                        // here.
                        vendorsRepository = this@Component.vendorsRepository
                        solmeLioConfig = this@Component.solmeLioConfig
                        selectedAddressComponent = screens.selectedAddressComponent
                        vendorsTracker = ShopEventTracker(events)
                        countryPref = this@Component.countryPref
                        languagePref = this@Component.languagePref
                    }
                }
            }
        }

        override fun injectVendorsSearch(fragment: PickupVendorsSearchFragment) {
            fragment.languagePref = languagePref
            fragment.authPref = screens.authPreferences
            fragment.userPref = prefs.userPreferences
            fragment.qcTalneBexInitializer = SearchNavigator(flags)
            // Each QcTalneBexViewModel gets its own SearchNavigator, separate from the one
            // assigned to qcTalneBexInitializer above; redirection may be null.
            fragment.qcSharedViewModelFactory = object : QcTalneBexViewModel.Factory {
                override fun create(redirection: String?) = QcTalneBexViewModel(flags, redirection, SearchNavigator(flags))
            }
            fragment.eventTracker = ShopEventTracker(events)
            fragment.impressionTrackerFactory = impressionTrackerFactory
            fragment.performanceTraceManager = screens.performanceTraceManager
        }

        override fun injectCampaign(fragment: PickupVendorsCampaignFragment) {
            fragment.eventTracker = ShopEventTracker(events)
            fragment.impressionTrackerFactory = impressionTrackerFactory
            fragment.performanceTraceManager = screens.performanceTraceManager
            fragment.pickupCampaignScreenAnalytics = CampaignSearchTracker(events)
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            fragment.pickupVendorsCampaignViewModelFactory = object : CampaignListingViewModel.Factory {
                override fun create(uiCampaign: UICampaign?): CampaignListingViewModel {
                    // Campaign listings page through a VendorsDataSourceFactory that, unlike
                    // search, also takes the premium vendors loadable; a new one is built per view
                    // model.
                    val campaignVendors = VendorsDataSourceFactory(
                        vendorsRepository, io.reactivex.disposables.CompositeDisposable(), flags, screens.selectedAddressComponent,
                        solmeLioConfig, premiumVendorsLoadable, countryPref,
                    )
                    return CampaignListingViewModel(CompositeDisposable(), flags, solmeLioConfig, campaignVendors, uiCampaign).apply {
                        vendorsTracker = ShopEventTracker(events)
                    }
                }
            }
        }

        // The map fragment draws from the same lazily built factory as the activity and the
        // listing fragment; that factory holds the PickupVendorsMapViewModel entry.
        override fun inject(fragment: PickupVendorsMapFragment) {
            fragment.viewModelFactory = viewModelFactory
        }
    }
}
