/*
 * Builds vendor listing components that assign dependencies by hand. createComponent wraps the
 * provider, the vendor API, the listing config and the two loadables in a new Component per call.
 * The Component's getters re-read the shared graph on every access, while its lazy vendors
 * repository and view model factory and its assisted factories are made once per component and
 * handed to every screen it injects. The inject methods do not depend on one another, so their
 * call order does not matter, and each call builds new trackers and helpers for that screen.
 */
package app.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import addresspicker.di.VendorListViewModel
import app.checkout.model.SolmeLioConfig
import app.campaign.CampaignSearchTracker
import app.config5.LocaleContextAttacher
import app.cuisine.CuisineFilterViewModel
import app.deeplink.di.ImpressionTracker
import app.di3.NordaVoModule
import app.di3.ScreenInjectorFactory
import app.factory4.ViewModelFactory
import app.injection.VendorListInjector
import app.joker.JokerFeatureFlag
import app.joker.entry.JokerEntryPoint
import app.joker.ui.JokerFragmentFactory
import app.joker3.JokerNordaVoViewModel
import app.meals2.ZenviLiaProvider
import app.notes.editor.VendorsDataSourceFactory as SearchDataSourceFactory
import app.prefs.CountryCurrencyProvider
import app.search.SearchNavigator
import app.swimlane.view.SwimlaneDataSource
import app.tooltip2.SubscriptionTooltipCoordinator
import app.vendor.brand.BrandVendorDataSourceFactory
import app.vendor.inject.VendorListRepositoryImpl
import app.vendorlist.VendorsDataSourceFactory
import basketflags.BasketFwfHelper
import com.google.gson.Gson
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.nordavo.dialogs.view.CuisinesSheetFragment
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.screens.branches.BranchesFragment
import com.velrerex.nordavo.screens.branches.BranchesViewModel
import com.velrerex.nordavo.screens.campaign.VendorsCampaignFragment
import com.velrerex.nordavo.screens.campaign.VendorsCampaignViewModel
import com.velrerex.nordavo.screens.listing.VendorsListFragment
import com.velrerex.nordavo.screens.listing.VendorsListViewModel
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import com.velrerex.nordavo.screens.search.MainSearchFragment
import com.velrerex.nordavo.screens.search.SearchViewModel
import com.velrerex.nordavo.screens.search.VendorsSearchFragment
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel
import com.velrerex.nordavo.tracking.VendorsTracker
import com.velrerex.vendor.HsVendorApi
import dependency.factory.CampaignDataSourceFactory
import featureflags.ImpressionTrackingFwfHelper
import filters.FilterOption
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import joker2.JokerAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nordavo.main.VendorsMainViewModel
import premium.vendors.PremiumVendorsUseCase
import sortfilter.SortFilterRequest
import subscription.model.SubscriptionConfig
import talnebex.QcTalneBexViewModel
import vendor.screen.ScreenExtras

/**
 * Builds the vendor listing screens' components by hand over the application graph's shared
 * objects. The application returns it from [VendorsComponentProvider.solmeLioComponentFactory];
 * each listing screen (VendorsMainActivity) asks it for one component over its own listing config.
 */
class SolmeLioGraph(private val screens: ScreenInjectorFactory) : SolmeLioComponent.Factory {

    /** No injected member of these screens reads the order, dh or hs API; the vendor API backs them all. */
    override fun createComponent(
        zenviLiaProvider: ZenviLiaProvider,
        vendorApi: HsVendorApi,
        orderApi: HsOrderApi,
        dhApi: DhApi,
        hsApi: HsApi,
        solmeLioConfig: SolmeLioConfig,
        premiumVendorsLoadable: PremiumVendorsUseCase,
        vendorsSwimlaneLoadable: SwimlaneDataSource,
    ): SolmeLioComponent = Component(zenviLiaProvider, vendorApi, solmeLioConfig, premiumVendorsLoadable, vendorsSwimlaneLoadable)

    /**
     * Inner so that its getters can reach the outer screens; its other members are fixed at
     * construction or on first lazy access.
     */
    private inner class Component(
        private val zenviLiaProvider: ZenviLiaProvider,
        private val vendorApi: HsVendorApi,
        private val solmeLioConfig: SolmeLioConfig,
        private val premiumVendorsLoadable: PremiumVendorsUseCase,
        private val vendorsSwimlaneLoadable: SwimlaneDataSource,
    ) : SolmeLioComponent {
        // These getters have no backing field: each read goes back to screens, so a value replaced
        // there shows up at the next injection.
        private val flags get() = screens.remoteFlags
        private val prefs get() = screens.appPreference
        private val module get() = screens.module
        private val events get() = screens.graph.events
        // Builds a new CountryCurrencyProvider on each read, so the activity, each fragment and
        // each view model below get separate instances.
        private val countryPref get() = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        private val languagePref get() = screens.preferencesModule.provideLanguagePreferences(prefs)
        // One repository per component, built over the component's vendor API on first use and
        // shared by the main, list, search, branch and campaign screens.
        private val vendorsRepository by lazy { VendorsApiModule().provideVendorsRepository(vendorApi) }
        private val nordaVoModule = NordaVoModule()

        // Built once per component, and the main activity and the list fragment receive this same
        // instance.
        private val viewModelFactory: ViewModelProvider.Factory by lazy {
            ViewModelFactory(
                mapOf(
                    VendorsMainViewModel::class.java to Provider<ViewModel> {
                        // Gets the component's shared repository, a new disposable container and
                        // the in-memory database that the preferences module provides for the
                        // context.
                        VendorsMainViewModel(
                            vendorsRepository, CompositeDisposable(), flags, screens.selectedAddressComponent, countryPref,
                            screens.preferencesModule.provideInMemoryDatabase(screens.context),
                        )
                    },
                    JokerNordaVoViewModel::class.java to Provider<ViewModel> {
                        // A new offer manager per view model, shared with every JokerAnalytics
                        // made by its factory.
                        val jokerOfferManager = menuJokerOfferManager(screens)
                        JokerNordaVoViewModel(
                            jokerOfferManager, flags,
                            JokerAnalytics.Factory { entryPoint: JokerEntryPoint -> JokerAnalytics(events, jokerOfferManager, entryPoint) },
                            Gson(), JokerFeatureFlag(flags),
                        )
                    },
                )
            )
        }

        // Shared by the list, main search and campaign fragments; each create makes a new
        // repository and disposable container around the given request.
        private val sortFilterViewModelFactory = object : VendorListViewModel.Factory {
            override fun create(sortFilterRequest: SortFilterRequest) = VendorListViewModel(
                languagePref, VendorListRepositoryImpl(vendorApi), screens.selectedAddressComponent, flags, CompositeDisposable(),
                sortFilterRequest,
            )
        }

        // Passes the selected option and the full list through unchanged, nulls included; the list
        // fragment and the cuisines sheet share this instance.
        private val cuisineFilterViewModelFactory = object : CuisineFilterViewModel.Factory {
            override fun create(uiFilterItem: FilterOption?, filtersList: List<FilterOption>?) =
                CuisineFilterViewModel(uiFilterItem, filtersList)
        }

        // One instance for the list, search and campaign fragments; each create makes a new
        // tracker and flag helper for the given extras.
        private val impressionTrackerFactory = object : ImpressionTracker.Factory {
            override fun create(extras: ScreenExtras) =
                ImpressionTracker(extras, events, screens.logger, screens.errorReporter, ImpressionTrackingFwfHelper(flags))
        }

        /** Each list view model pages over its own data source, built in the view model's scope. */
        private val vendorsListViewModelFactory = object : VendorsListViewModel.Factory {
            override fun create(homeModuleDeeplink: HomeModuleDeeplink?): VendorsListViewModel {
                // The list view model supplies its own scope later through this factory; the data
                // source is handed Dispatchers.IO, and its other inputs come from this component.
                val dataSources = object : VendorsDataSourceFactory.AssistedFactory {
                    override fun create(viewModelScope: CoroutineScope) = VendorsDataSourceFactory(
                        vendorsRepository, flags, screens.selectedAddressComponent, solmeLioConfig,
                        VendorListInjector(flags, vendorsSwimlaneLoadable), premiumVendorsLoadable, countryPref,
                        screens.performanceTraceManager, Dispatchers.IO, viewModelScope,
                    )
                }
                // A new tooltip preferences store for each list view model, over the app
                // preferences store.
                val tooltips = VendorsPreferencesModule().providePreferencesStore(
                    screens.preferencesModule.provideAppPreferencesStore(screens.app),
                )
                // Properties in apply are set after the constructor returns, so the view model's
                // initialisation code runs before they are assigned.
                return VendorsListViewModel(
                    flags, dataSources, vendorsSwimlaneLoadable, VendorsTracker(events), tooltips, homeModuleDeeplink, CompositeDisposable(),
                ).apply {
                    // Inside apply the unqualified names would be the view model's own properties,
                    // so the component's values need this@Component.
                    vendorsRepository = this@Component.vendorsRepository
                    solmeLioConfig = this@Component.solmeLioConfig
                    selectedAddressComponent = screens.selectedAddressComponent
                    countryPref = this@Component.countryPref
                    languagePref = this@Component.languagePref
                    zenviLiaProvider = this@Component.zenviLiaProvider
                    // userPref and the DPS banner preferences are read from the app preferences
                    // when each view model is created.
                    userPref = prefs.userPreferences
                    dpsBannerPrefInterface = screens.preferencesModule.provideDpsBannerPreferences(prefs)
                }
            }
        }

        /** The listing config carries no injected members. */
        override fun injectListingConfig(listingConfig: SolmeLioConfig) = Unit

        // The view model factory is the component's shared one, while the listener, tracker and
        // other helpers are requested anew at each injection.
        override fun injectMainActivity(activity: VendorsMainActivity) {
            activity.qcTalneBexInitializer = SearchNavigator(flags)
            activity.viewModelFactory = viewModelFactory
            // listener and tracker come from the component's single NordaVoModule, whose same
            // calls also serve the base and branch fragments.
            activity.listener = nordaVoModule.provideNordaVoFactory(screens.menuNavigationFactory)
            activity.tracker = nordaVoModule.provideDefaultHelper()
            activity.languagePref = languagePref
            activity.authPref = screens.authPreferences
            activity.userPref = prefs.userPreferences
            activity.countryPref = countryPref
            activity.firebasePerfMonManager = screens.performanceTracker
            // Wraps the module's core manager in a new LocaleContextAttacher for each activity.
            activity.appLanguageSynchronizer = LocaleContextAttacher(module.provideCoreManager())
            activity.performanceTraceManager = screens.performanceTraceManager
        }

        // Fields common to the listing fragments, set for each VendorsBaseFragment; the Braze
        // event tracker is requested from the module at each injection.
        override fun injectBaseFragment(fragment: VendorsBaseFragment) {
            fragment.listener = nordaVoModule.provideNordaVoFactory(screens.menuNavigationFactory)
            fragment.countryPref = countryPref
            fragment.tracker = nordaVoModule.provideDefaultHelper()
            fragment.solmeLioConfig = solmeLioConfig
            fragment.brazeEventInterface = module.provideAnalyticsTracker(screens.app, screens.errorReporter, prefs)
        }

        override fun injectListFragment(fragment: VendorsListFragment) {
            // One flag helper serves both the basket entry point interactor and the fragment
            // field, so they read the same instance.
            val basketFlags = BasketFwfHelper(flags)
            fragment.basketEntryPointInteractor = module.provideBasketEntryPoint(basketFlags)
            fragment.basketFwfHelper = basketFlags
            fragment.cuisinesSheetViewModelFactory = cuisineFilterViewModelFactory
            fragment.eventTracker = VendorsTracker(events)
            fragment.firebasePerfMonManager = screens.performanceTracker
            fragment.homeNavigator = module.provideNoOpRepository()
            fragment.impressionTrackerFactory = impressionTrackerFactory
            fragment.impressionTrackingFwfHelper = ImpressionTrackingFwfHelper(flags)
            fragment.jokerHelper = JokerFragmentFactory(JokerFeatureFlag(flags))
            fragment.zenviLiaProvider = zenviLiaProvider
            fragment.performanceTraceManager = screens.performanceTraceManager
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            // A new tooltip coordinator per fragment, over the subscription config, the
            // subscription preferences and the app preferences.
            fragment.subscriptionTooltipsHelper =
                SubscriptionTooltipCoordinator(SubscriptionConfig(flags), prefs.subscriptionPref(), prefs)
            fragment.vendorsListViewModelFactory = vendorsListViewModelFactory
            fragment.viewModelFactory = viewModelFactory
        }

        // The same cuisine filter factory that the list fragment gets.
        override fun injectCuisinesSheet(fragment: CuisinesSheetFragment) {
            fragment.viewModelFactory = cuisineFilterViewModelFactory
        }

        override fun injectBranches(fragment: BranchesFragment) {
            fragment.viewModelFactory = object : BranchesViewModel.BranchesViewModelFactory {
                override fun createViewModel(brandId: Int): BranchesViewModel {
                    // One disposable container is passed to both the branch data source factory
                    // and the view model, so they share it.
                    val disposables = CompositeDisposable()
                    // brandId is not given to the data source factory; only the view model
                    // receives it.
                    val branches = BrandVendorDataSourceFactory(vendorsRepository, disposables, screens.selectedAddressComponent, countryPref)
                    return BranchesViewModel(branches, brandId, disposables)
                }
            }
            fragment.vendorsListener = nordaVoModule.provideNordaVoFactory(screens.menuNavigationFactory)
            fragment.eventTracker = VendorsTracker(events)
        }

        // Both search factories build one view model per create call, each with a new disposable
        // container.
        override fun injectMainSearch(fragment: MainSearchFragment) {
            fragment.viewModelFactory = object : SearchViewModel.SearchViewModelFactory {
                // The repository and listing config are set after construction, as in the list
                // view model factory.
                override fun create(searchConfigurations: SearchConfigurations?) =
                    SearchViewModel(screens.selectedAddressComponent, CompositeDisposable(), flags, searchConfigurations).apply {
                        vendorsRepository = this@Component.vendorsRepository
                        solmeLioConfig = this@Component.solmeLioConfig
                    }
            }
            fragment.childSearchViewModelFactory = object : VendorsSearchViewModel.VendorsSearchViewModelFactory {
                override fun create(
                    uiHomeModule: UIHomeModule?,
                    isFromModulesTab: Boolean?,
                    searchConfigurations: SearchConfigurations?,
                ): VendorsSearchViewModel {
                    val disposables = CompositeDisposable()
                    // SearchDataSourceFactory is the aliased app.notes.editor type, not the
                    // listing's VendorsDataSourceFactory, and it shares the view model's
                    // disposables.
                    val searchResults = SearchDataSourceFactory(
                        vendorsRepository, disposables, flags, screens.selectedAddressComponent, solmeLioConfig, countryPref,
                    )
                    return VendorsSearchViewModel(
                        disposables, flags, searchResults, premiumVendorsLoadable, uiHomeModule, isFromModulesTab, searchConfigurations,
                    ).apply {
                        countryPref = this@Component.countryPref
                        languagePref = this@Component.languagePref
                        selectedAddressComponent = screens.selectedAddressComponent
                        solmeLioConfig = this@Component.solmeLioConfig
                        vendorsRepository = this@Component.vendorsRepository
                        // Each search view model gets its own VendorsTracker.
                        vendorsTracker = VendorsTracker(events)
                    }
                }
            }
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            fragment.eventTracker = VendorsTracker(events)
        }

        override fun injectSearchFragment(fragment: VendorsSearchFragment) {
            fragment.impressionTrackerFactory = impressionTrackerFactory
            fragment.authPref = screens.authPreferences
            fragment.userPref = prefs.userPreferences
            fragment.languagePref = languagePref
            fragment.performanceTraceManager = screens.performanceTraceManager
            fragment.qcTalneBexInitializer = SearchNavigator(flags)
            // Every QcTalneBexViewModel gets its own SearchNavigator over the same flags, plus the
            // nullable redirection as given.
            fragment.qcSharedViewModelFactory = object : QcTalneBexViewModel.Factory {
                override fun create(redirection: String?) = QcTalneBexViewModel(flags, redirection, SearchNavigator(flags))
            }
            fragment.eventTracker = VendorsTracker(events)
        }

        override fun injectCampaignFragment(fragment: VendorsCampaignFragment) {
            // The tracker and the analytics are new at each injection, while the impression and
            // sort filter factories are the component's shared ones.
            fragment.campaignScreenAnalytics = CampaignSearchTracker(events)
            fragment.eventTracker = VendorsTracker(events)
            fragment.impressionTrackerFactory = impressionTrackerFactory
            fragment.performanceTraceManager = screens.performanceTraceManager
            fragment.sortFilterViewModelFactory = sortFilterViewModelFactory
            fragment.vendorsCampaignViewModelFactory = object : VendorsCampaignViewModel.Factory {
                override fun create(campaign: UICampaign?): VendorsCampaignViewModel {
                    // One disposable container for the campaign data source factory and the view
                    // model; the campaign may be null and is passed through.
                    val disposables = CompositeDisposable()
                    val campaignVendors = CampaignDataSourceFactory(
                        vendorsRepository, disposables, flags, screens.selectedAddressComponent, solmeLioConfig, premiumVendorsLoadable,
                        countryPref,
                    )
                    // vendorsTracker is assigned after construction, so the view model's
                    // initialisation runs without it.
                    return VendorsCampaignViewModel(disposables, flags, solmeLioConfig, campaignVendors, campaign).apply {
                        vendorsTracker = VendorsTracker(events)
                    }
                }
            }
        }
    }
}
