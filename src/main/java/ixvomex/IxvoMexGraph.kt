/*
 * Builds the quick-commerce vendor screens' component. create keeps the per-listing APIs, config,
 * address and vendor loaders in a Component whose inject methods set each screen's fields
 * directly. Shared app objects are read from ScreenInjectorFactory on every use. The catalog
 * repository, vendor listener and analytics helper are built once per Component, on first use.
 * Most screens receive factories rather than view models, and each factory call makes a new view
 * model with fresh disposables and the Component's repository, config and address.
 */
package ixvomex

import androidx.lifecycle.ViewModel
import app.campaign2.CampaignSearchTracker
import app.checkout.model.ShoppingListConfig
import app.crypto.factory.FilterViewModel
import app.deeplink.di.ImpressionTracker
import app.di3.ShopsModule
import app.di3.ScreenInjectorFactory
import app.qc.QcSearchArgs
import app.qc.vendorslist.VendorsDataSourceFactory
import app.addresses.VendorsDataSourceFactory as CampaignVendorsDataSourceFactory
import app.solmelio.VendorsDataSourceFactory as SearchVendorsDataSourceFactory
import app.search.SearchNavigator
import app.swimlanes.SwimlanePositioner
import app.swimlanes.SwimlanesUseCase
import app.swimlanes.ThemedSwimlaneUseCase
import app.util3.SchedulerTransformers
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_talnebex.dialogs.view.QcFilterBottomSheetFragment
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.screens.campaign.CampaignViewModel
import com.velrerex.qc_talnebex.screens.campaign.IxvoMexCampaignFragment
import com.velrerex.qc_talnebex.screens.listing.IxvoMexListFragment
import com.velrerex.qc_talnebex.screens.main.IxvoMexMainActivity
import com.velrerex.qc_talnebex.screens.options.views.QcOptionsFragment
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchFragment
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchViewModel
import com.velrerex.qc_talnebex.screens.search.QcMainSearchFragment
import com.velrerex.qc_talnebex.screens.search.QcSearchViewModel
import com.velrerex.qc_talnebex.screens.search.postsearch.PostSearchViewModel
import com.velrerex.qc_talnebex.screens.search.postsearch.QcPostSearchResultsFragment
import com.velrerex.qc_talnebex.tracking.IxvoMexTracker
import com.velrerex.vendor.HsVendorApi
import featureflags.ImpressionTrackingFwfHelper
import filters.FilterOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ixvomex.listing.IxvoMexListViewModel
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import nordavo.SolmeLioViewModel
import premium.vendors.PremiumVendorsUseCase
import sticky.vendors.fetch.StickyVendorsFetcher
import talnebex.QcTalneBexViewModel
import vendor.screen.ScreenExtras
import io.reactivex.disposables.CompositeDisposable as PagingDisposables
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Builds the quick-commerce vendor screens' component by hand over the application graph's shared
 * objects. The application returns it from [IxvoMexComponentProvider.builder]; IxvoMexComponents
 * asks it for one component per listing config and address.
 */
class IxvoMexGraph(private val screens: ScreenInjectorFactory) : IxvoMexComponent.Builder {

    /** No injected member of these screens reads the order or dh API. */
    override fun create(
        vendorApi: HsVendorApi,
        orderApi: HsOrderApi,
        dhApi: DhApi,
        hsApi: HsApi,
        qCommerceApi: ObviFenApi,
        shoppingListConfig: ShoppingListConfig,
        qcAddress: QcAddress,
        premiumVendorsLoadable: PremiumVendorsUseCase,
        stickyVendorsLoadable: StickyVendorsFetcher,
    ): IxvoMexComponent = Component(
        vendorApi, hsApi, qCommerceApi, shoppingListConfig, qcAddress, premiumVendorsLoadable, stickyVendorsLoadable,
    )

    /**
     * Inner, so its members can read screens; its state lives as long as the component, so two
     * components with different configs or addresses never share a repository.
     */
    private inner class Component(
        private val vendorApi: HsVendorApi,
        private val hsApi: HsApi,
        private val qCommerceApi: ObviFenApi,
        private val shoppingListConfig: ShoppingListConfig,
        private val qcAddress: QcAddress,
        private val premiumVendorsLoadable: PremiumVendorsUseCase,
        private val stickyVendorsLoadable: StickyVendorsFetcher,
    ) : IxvoMexComponent {
        // Getters rather than stored values: every read of flags, prefs, module or events goes
        // back to screens, so a value replaced there is seen at the next use.
        private val flags get() = screens.remoteFlags
        private val prefs get() = screens.appPreference
        private val module get() = screens.module
        private val events get() = screens.graph.events
        // Plain module objects whose provide methods are called directly; each component gets its
        // own.
        private val services = QcServicesModule()
        private val shopsModule = ShopsModule()
        private val schedulers by lazy { SchedulerTransformers(Schedulers.io(), AndroidSchedulers.mainThread()) }
        // One catalog repository per component, shared by every view model and data source factory
        // this component builds.
        private val ixvoMexRepository by lazy { services.provideCatalogRepository(vendorApi, qCommerceApi) }
        // Built on first use and shared by the main activity and every base fragment injected from
        // this component, as is linkHandler.
        private val vendorSelectionListener by lazy { shopsModule.provideTalneBex(screens.menuNavigationFactory) }
        private val linkHandler by lazy { shopsModule.provideAnalyticsHelper() }

        /**
         * Each paged list gets its own data source factory over the listing's config and address; the
         * listing's also places swimlanes, premium and sticky vendors.
         */
        private fun vendorsDataSources() = VendorsDataSourceFactory(
            ixvoMexRepository, PagingDisposables(), flags, qcAddress, shoppingListConfig, SwimlanePositioner(flags),
            premiumVendorsLoadable, stickyVendorsLoadable,
        )

        // Called by the factory's Provider, so each request gets a new list view model with its
        // own data source factory and disposables; apply then sets the fields its constructor does
        // not take.
        private fun listViewModel() = IxvoMexListViewModel(
            flags,
            vendorsDataSources(),
            SwimlanesUseCase(services.provideSubscriptionRepository(hsApi, schedulers), flags, Dispatchers.IO),
            ThemedSwimlaneUseCase(qCommerceApi, flags, Dispatchers.IO),
            IxvoMexTracker(events),
            QcPreferencesModule().providePreferences(screens.preferencesModule.provideAppPreferencesStore(screens.app)),
            CompositeDisposable(),
            module.provideErrorLogger(screens.context, screens.errorReporter),
        ).apply {
            dpsBannerPrefInterface = screens.preferencesModule.provideDpsBannerPreferences(prefs)
            // this@Component is needed because inside apply a bare name resolves to the view
            // model's own property and would assign it to itself.
            ixvoMexRepository = this@Component.ixvoMexRepository
            solmeLioConfig = shoppingListConfig
            qcAddress = this@Component.qcAddress
            userPref = prefs.userPreferences
        }

        // One factory per component, given to the main activity and the list fragment; its
        // Providers build a new view model on every call, so sharing the factory shares no view
        // model.
        private val viewModelFactory by lazy {
            QcViewModelFactory(
                mapOf(
                    IxvoMexListViewModel::class.java to Provider<ViewModel> { listViewModel() },
                    SolmeLioViewModel::class.java to Provider<ViewModel> {
                        // Gets the repository, config and address through its constructor instead
                        // of after construction.
                        SolmeLioViewModel(ixvoMexRepository, CompositeDisposable(), flags, shoppingListConfig, qcAddress)
                    },
                )
            )
        }

        // flags is read at each create, so the flag reader wraps the remote flags current at that
        // moment.
        private val impressionTrackerFactory = object : ImpressionTracker.Factory {
            override fun create(extras: ScreenExtras) =
                ImpressionTracker(extras, events, screens.logger, screens.errorReporter, ImpressionTrackingFwfHelper(flags))
        }

        // The main activity and the base fragments receive the same listener and helper instances.
        override fun injectMainActivity(target: IxvoMexMainActivity) {
            target.viewModelFactory = viewModelFactory
            target.listener = vendorSelectionListener
            target.tracker = linkHandler
        }

        /** The options sheet reads its state from its parent's view model and injects no members. */
        override fun injectOptionsFragment(target: QcOptionsFragment) = Unit

        override fun injectSearchFragment(target: IxvoMexSearchFragment) {
            target.performanceTraceManager = screens.performanceTraceManager
            // A new shared view model factory per injection; each call builds its own search
            // navigator over the current flags.
            target.qcSharedViewModelFactory = object : QcTalneBexViewModel.Factory {
                override fun create(redirection: String?) = QcTalneBexViewModel(flags, redirection, SearchNavigator(flags))
            }
            // Every call makes a new view model; the home module, tab flag and search
            // configurations may be null and are passed through unchanged.
            target.vendorsSearchViewModelFactory = IxvoMexSearchViewModel.Factory { uiHomeModule: UIHomeModule?,
                                                                                    isFromModulesTab: Boolean?,
                                                                                    searchConfigurations: SearchConfigurations? ->
                IxvoMexSearchViewModel(
                    CompositeDisposable(), flags, premiumVendorsLoadable, uiHomeModule, isFromModulesTab, searchConfigurations,
                ).apply {
                    ixvoMexRepository = this@Component.ixvoMexRepository
                    solmeLioConfig = shoppingListConfig
                    qcAddress = this@Component.qcAddress
                }
            }
        }

        // Shares the main activity's factory, so both build list view models the same way.
        override fun injectListFragment(target: IxvoMexListFragment) {
            target.viewModelFactory = viewModelFactory
        }

        // The campaign analytics wraps the events object read from screens at injection time.
        override fun injectCampaignFragment(target: IxvoMexCampaignFragment) {
            target.performanceTraceManager = screens.performanceTraceManager
            target.qcCampaignScreenAnalytics = CampaignSearchTracker(events)
            // PagingDisposables is the RxJava 2 CompositeDisposable used by the data source
            // factory, and the plain CompositeDisposable is the RxJava 3 one used by the view
            // model; both are new on each call.
            target.vendorsCampaignViewModelFactory = object : CampaignViewModel.CampaignViewModelFactory {
                // Unlike the listing's data source factory, this one gets no swimlane positioner
                // and no premium or sticky vendor loaders.
                override fun create(uiCampaign: UICampaign) =
                    CampaignViewModel(
                        CompositeDisposable(), flags, shoppingListConfig,
                        CampaignVendorsDataSourceFactory(ixvoMexRepository, PagingDisposables(), flags, qcAddress, shoppingListConfig),
                        uiCampaign,
                    )
            }
        }

        override fun injectPostSearchResults(target: QcPostSearchResultsFragment) {
            target.performanceTraceManager = screens.performanceTraceManager
            // Shares the component's tracker factory; each create builds a tracker for the given
            // screen extras.
            target.impressionTrackerFactory = impressionTrackerFactory
            target.postSearchViewModelFactory = object : PostSearchViewModel.PostSearchViewModelFactory {
                override fun create(qcSearchArgs: QcSearchArgs) =
                    PostSearchViewModel(
                        CompositeDisposable(), flags,
                        SearchVendorsDataSourceFactory(ixvoMexRepository, PagingDisposables(), flags, qcAddress, shoppingListConfig),
                        qcSearchArgs,
                    ).apply {
                        qcAddress = this@Component.qcAddress
                        ixvoMexRepository = this@Component.ixvoMexRepository
                        solmeLioConfig = shoppingListConfig
                    }
            }
        }

        // The main search screen gets only its view model factory; the array of home modules and
        // the configurations may be null.
        override fun injectMainSearch(target: QcMainSearchFragment) {
            target.viewModelFactory = object : QcSearchViewModel.Factory {
                override fun create(uiHomeModulesArgs: Array<UIHomeModule>?, searchConfigurations: SearchConfigurations?) =
                    QcSearchViewModel(CompositeDisposable(), flags, uiHomeModulesArgs, searchConfigurations).apply {
                        ixvoMexRepository = this@Component.ixvoMexRepository
                        solmeLioConfig = shoppingListConfig
                        qcAddress = this@Component.qcAddress
                    }
            }
        }

        override fun injectFilterBottomSheet(target: QcFilterBottomSheetFragment) {
            target.viewModelFactory = object : FilterViewModel.FilterViewModelFactory {
                // Needs only the chosen filter option, nothing from this component.
                override fun create(uiFilterItem: FilterOption) = FilterViewModel(uiFilterItem)
            }
        }

        override fun injectBaseFragment(target: IxvoMexBaseFragment) {
            target.tracker = linkHandler
            target.listener = vendorSelectionListener
            // Unlike the tracker and listener, a new analytics tracker is provided on every
            // injection.
            target.brazeEventInterface = module.provideAnalyticsTracker(screens.app, screens.errorReporter, prefs)
            target.solmeLioConfig = shoppingListConfig
        }
    }
}
