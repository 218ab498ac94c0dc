package app.di3

import android.content.Context
import app.di8.ServiceModule
import app.basket5.BasketModule
import app.basket5.DeliveryCache
import app.ixsavia.IxsaviaPreferences
import app.flags.RemoteFlags
import app.home2.FeatureFlagHolder
import app.home2.HomeFragmentManagerResolver
import app.home2.HomeFragmentNavigator
import app.home2.LeakSafeFragmentHolder
import app.homefragment.HomeFragmentInjector
import app.mainactivity.di.MainActivityInjector
import app.menu4.MenuDtoCache
import app.orderhistory.OrderHistoryFragmentProvider
import app.provider.InstanceProvider
import androidx.fragment.app.Fragment
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.hungeractivities.injectMembers
import com.velrerex.android.web.hungeractivities.mainViewModelFactory
import analytics2.AddressAnalytics
import app.home2.HomeSegmentRefresher
import app.location.LocationManagerFactory
import app.provider.WalletIntentFactory
import basketflags.BasketFwfHelper
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker
import featureflags.ImpressionTrackingFwfHelper
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.logout.HsLogoutUseCase
import location3.MenuGroupsHelper
import logging.HsLogger
import navigation.NavigationCallbacks
import preferences.AppPreference
import app.flags.CrashlyticsFlagsAnnotator
import app.factory4.NetworkComponentProvider
import app.hplus.subscription.UserSavingRepository
import app.subscription.repo.SubscriptionOrderRepository
import app.subscription.repo.SubscriptionOrderRepositoryImpl
import kotlinx.coroutines.Dispatchers
import app.basket9.MenuAndCheckoutIntentProvider
import app.flags.FunWithFlagsTracker
import auth.login.SadLoginNavigator
import reorder.view.ReorderViewHelper
import subscription.di.SubscriptionUseCaseFactory
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs
import subscription.status.SubscriptionStatusRepository

/**
 * The injectors of the main screen and its home tab, built by hand from the graph's modules. One
 * factory serves both provider interfaces the application implements ([MainActivityInjector.Factory]
 * and [HomeFragmentInjector.HomeFragmentInjectorFactory]).
 */
class ScreenInjectorFactory(val graph: AppGraph) :
    MainActivityInjector.Factory,
    HomeFragmentInjector.HomeFragmentInjectorFactory {

    val context: Context get() = graph.application
    val module get() = graph.module
    val preferencesModule = PreferencesModule()
    val serviceModule = ServiceModule()

    val appPreference: AppPreference by lazy { AppPreference.getInstance(context) }
    val remoteFlags: RemoteFlags get() = module.provideFwfHelper()
    val featureFlagHolder: FeatureFlagHolder by lazy { module.provideFwfAnalytics(remoteFlags) }
    val logger by lazy { HsLogger() }
    val app: VelreRexApp get() = graph.application as VelreRexApp
    val errorReporter get() = app.logger
    val performanceTraceManager get() = app.performanceTraceManager
    val performanceTracker by lazy { module.provideFirebasePerfMonManager(module.providePerseusHelper(context, appPreference), logger, context) }
    val menuNavigationFactory by lazy {
        MenuNavigationFactory(
            remoteFlags,
            MenuDtoCache(preferencesModule.provideAppPreferencesStore(graph.application), module.provideCoreManager(), errorReporter),
            performanceTracker,
            performanceTraceManager,
            errorReporter,
        )
    }
    val menuNavigator by lazy { MenuModule.provideMenuNavigator(appPreference, remoteFlags, menuNavigationFactory) }
    val selectedAddressComponent by lazy { module.provideSelectedAddressComponent(appPreference) }
    /** The token store; also handed to [appPreference], whose request signing reads the tokens from it. */
    val authPreferences by lazy {
        preferencesModule.provideAuthenticationPreferences(
            preferencesModule.selectPreferences(app, errorReporter, preferencesModule.provideLoginPreferences(app))
        ).also { appPreference.inject(null, null, it) }
    }
    /** Ends the session when the user's tokens can no longer be refreshed. */
    val sessionLogout by lazy {
        HsLogoutUseCase(
            context,
            errorReporter,
            selectedAddressComponent,
            DeliveryCache.getInstance(),
            preferencesModule.provideAppDatabase(context),
            module.provideNoOpRepository(),
        )
    }
    val navigationCallbacks by lazy { NavigationCallbacks(OrderHistoryFragmentProvider(remoteFlags)) }
    /** One for the app: the menu screen and its view model read the same header positions. */
    val menuGroupsHelper by lazy { MenuGroupsHelper() }
    /** The app's one joker offer: the home banner and tile refresh it; the joker listings, menu and checkout read it. */
    val jokerOfferManager by lazy { com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.buildJokerOfferManager(this) }
    /** The app's one basket: every screen observes the same basket updates. */
    val basketController by lazy {
        val baskets = BasketModule()
        val store = baskets.createBasketRepository(
            baskets.provideBasketDaoController(preferencesModule.provideAppDatabase(context)), graph.schedulers, errorReporter, logging.AppLogger(), module.provideSessionTracker(),
        )
        baskets.provideBasketSynchronizer(store, errorReporter, IxsaviaPreferences(context))
    }

    /** The H+ orders and status of the current session (built per call: the network component is rebuilt after a logout). */
    fun subscriptionOrders(): SubscriptionOrderRepository {
        val subscriptionApi = (context as NetworkComponentProvider).networkComponent().subscriptionApi()
        val subscriptionPrefs = preferencesModule.provideSubscriptionPreferences(appPreference)
        val status = SubscriptionStatusRepository(
            subscriptionApi,
            graph.schedulers,
            subscriptionPrefs,
            userSavings(fwfManager()),
            remoteFlags,
            SubscriptionConfig(remoteFlags),
            logger,
        )
        return SubscriptionOrderRepositoryImpl(subscriptionApi, graph.schedulers, subscriptionPrefs, status, remoteFlags, logger)
    }

    /** The flags tracker over the remote flags (built per call; a caller that shares one keeps it). */
    fun fwfManager(): FunWithFlagsTracker = module.provideFwfManager(
        module.provideFwfFetcher(remoteFlags, appPreference, CrashlyticsFlagsAnnotator(remoteFlags, errorReporter, Dispatchers.IO)),
        module.provideFwfInPrefHelper(appPreference),
    )

    /** The H+ status controller over [fwfKit] (built per call). */
    fun subscriptionStatusController(subscriptionPrefs: SubscriptionPrefs, fwfKit: FunWithFlagsTracker): SubscriptionStatusRepository =
        SubscriptionUseCaseFactory().provideSubscriptionStatusController(
            graph.schedulers, subscriptionPrefs, userSavings(fwfKit), remoteFlags, SubscriptionConfig(remoteFlags), logger,
        )

    private fun userSavings(fwfKit: FunWithFlagsTracker) =
        UserSavingRepository(fwfKit, appPreference, module.provideBrazeLanguageManager(module.provideBraze(context), appPreference.languagePreference))

    /** The order history's signed-out view and its way to the login (built per call). */
    fun sadLoginNavigator() = SadLoginNavigator(appPreference)

    /** The order history's reorder helper, opening the menu or checkout through [intents] (built per call). */
    fun reorderViewHelper(intents: MenuAndCheckoutIntentProvider) =
        ReorderViewHelper(MenuModule.provideCheckoutIntentHelper(intents, menuNavigator, appPreference))

    /** A fragment holder of the home segments, looking fragments up through the home navigator. */
    fun <T : Fragment> segmentHolder(navigator: () -> HomeFragmentNavigator?) =
        LeakSafeFragmentHolder<T>(featureFlagHolder, navigator)

    fun homeFragmentManagerResolver(navigator: () -> HomeFragmentNavigator?) =
        HomeFragmentManagerResolver(navigator, featureFlagHolder)

    override fun withHomeFragmentManager(navigatorProvider: InstanceProvider<HomeFragmentNavigator>): MainActivityInjector =
        object : MainActivityInjector {
            override fun inject(activity: MainActivity) = activity.injectMembers(this@ScreenInjectorFactory, navigatorProvider)
        }

    override fun createInjector(navigatorProvider: () -> HomeFragmentNavigator?): HomeFragmentInjector =
        object : HomeFragmentInjector {
            override fun inject(homeFragment: HomeFragment) {
                val events = graph.events
                val basketFlags = BasketFwfHelper(remoteFlags)
                val lastLocation = module.provideFetchLocationManager(errorReporter, module.provideFwfInPref(appPreference))
                homeFragment.appPreference = appPreference
                homeFragment.performanceTraceManager = performanceTraceManager
                homeFragment.errorReporter = errorReporter
                homeFragment.fwfHelper = remoteFlags
                homeFragment.locationManagerFactory = LocationManagerFactory(appPreference, performanceTracker, performanceTraceManager, lastLocation)
                homeFragment.menuActivityFactory = menuNavigationFactory
                homeFragment.homeLocationTracker = AddressAnalytics(events)
                homeFragment.firebasePerfMonManager = performanceTracker
                homeFragment.perfMonManager = performanceTracker
                homeFragment.impressionTrackingFwfHelper = ImpressionTrackingFwfHelper(remoteFlags)
                homeFragment.walletHelper = WalletIntentFactory(remoteFlags)
                homeFragment.homePerformanceTracer = module.providePerformanceTraceAnalytics(performanceTraceManager, performanceTracker)
                homeFragment.homeMemoryLeaksFlagHolder = featureFlagHolder
                homeFragment.homeSegmentsInitialization = HomeSegmentRefresher(homeFragmentManagerResolver(navigatorProvider))
                homeFragment.homeNavigator = module.provideNoOpRepository()
                homeFragment.basketFwfHelper = basketFlags
                homeFragment.basketEntryPointInteractor = module.provideBasketEntryPoint(basketFlags)
                homeFragment.supermarketsTabEventTracker = SupermarketsTabEventTracker(events)
                // The home tab's view model comes from the same factory as the main screen's (HomeViewModel).
                homeFragment.viewModelFactory = (homeFragment.requireActivity() as MainActivity).mainViewModelFactory(this@ScreenInjectorFactory)
            }
        }
}
