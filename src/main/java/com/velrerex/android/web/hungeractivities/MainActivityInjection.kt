/*
 * Fills MainActivity's injected fields by hand from a ScreenInjectorFactory and builds the
 * view-model factory the activity uses. injectMembers pulls shared services from the factory
 * (module, remote flags, preferences, graph) and assigns them in an order where later assignments
 * read fields set earlier. It then builds the home segment presenters, which all share one
 * fragment-manager resolver. mainViewModelFactory maps three view-model classes to providers, and
 * its lazy locals are created at most once per factory and shared by the view models it builds.
 */
package com.velrerex.android.web.hungeractivities

import analytics2.AddressAnalytics
import androidx.lifecycle.ViewModel
import app.address.AddressRepositoryImpl
import app.basket7.BannerEligibility
import app.basket5.DeliveryCache
import app.di.service.ZendaTecViewModel
import app.di3.RepositoryModule
import app.device2.DeviceRegistrarFactory
import app.factory4.ViewModelFactory
import app.flags.FlagsLiveData
import app.flags.FunWithFlagsTracker
import app.home3.HomeViewModel
import app.joker.factory.BannerFactory
import app.main.inject.MainViewModel
import app.main.inject.MainViewModel_MembersInjector
import app.prefs.AppUpdateInfoPref
import app.push2.PushTokenProcessor
import app.registration.RegistrationParams
import app.util3.SchedulerTransformers
import com.google.gson.Gson
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import logging.AppLogger
import root.detection.RootDetection
import subscription.di.SubscriptionUseCaseFactory
import supermarket.tab.SupermarketsTabHelper
import app.callbacks.HomeSwimlaneSegmentPresenter
import app.controllers.RewardsViewModelFactory
import app.di3.ScreenInjectorFactory
import app.flags.CrashlyticsFlagsAnnotator
import app.home.campaigns.HomeCampaignSegmentPresenter
import app.home2.HomeFragmentNavigator
import app.joker.JokerFeatureFlag
import app.joker.banner.JokerSegmentPresenter
import app.joker.ui.JokerFragmentFactory
import app.payment.factory.OffersViewModelFactory
import app.provider.InstanceProvider
import app.rewards.ramadan.HomeBannerController
import app.splash.SplashAnimationDownloadManager
import app.wiring.HomeDisplayAdsSegmentImpl
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines.HomeCuisinesSegmentHandlerImpl
import experiments.AuthPreferences
import homecontent.HomeContentCardBinderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import liveorder.HomeLiveOrderSegmentImpl
import vendor.flow.HomeRouter
import vendor.flow.VendorNavigator
import zenvilia.SegmentPresenter

/**
 * Fills MainActivity's injected fields (protected, so this lives in its package) from the screen
 * injectors of the application graph. The home segments find the home fragment through
 * [navigatorProvider] when they need it.
 */
internal fun MainActivity.injectMembers(screens: ScreenInjectorFactory, navigatorProvider: InstanceProvider<HomeFragmentNavigator>) {
    // The cast holds only while the application class is VelreRexApp; any other Application makes
    // it throw ClassCastException.
    val app = applicationContext as VelreRexApp
    val module = screens.module
    val flags = screens.remoteFlags
    val prefs = screens.appPreference
    // This is a lambda, not the navigator itself: navigatorProvider.get() runs each time the
    // resolver or a segment invokes it, so nothing is fetched from the provider while these fields
    // are assigned.
    val homeNavigator = { navigatorProvider.get() }
    // One resolver, built over the deferred navigator, goes to recommendedUpdateFactory and to
    // every home segment below.
    val resolver = screens.homeFragmentManagerResolver(homeNavigator)

    configManager = flags
    appPreference = prefs
    featureFlags = screens.featureFlagHolder
    experimentConfig = AuthPreferences(flags, prefs)
    sessionTracker = screens.graph.inAppMessageTracker
    recommendedUpdateFactory = resolver
    analyticsLogger = module.provideSessionTracker()
    analyticsTracker = AddressAnalytics(screens.graph.events)
    errorHandler = screens.errorReporter
    performanceTraceManager = screens.performanceTraceManager
    performanceTracker = screens.performanceTracker
    // Reads performanceTraceManager and performanceTracker back from the activity, so the two
    // assignments just above must stay before this line.
    appBootTracer = module.providePerformanceTraceAnalytics(performanceTraceManager, performanceTracker)
    chatSessionApi = app.chatSessionApi
    selectedAddressComponent = screens.selectedAddressComponent
    homeRedirectionHandler = module.provideNoOpRepository()
    database = screens.preferencesModule.provideAppDatabase(app)
    // Takes the activity's errorHandler, so it must follow the errorHandler assignment.
    crashlyticsFlagsAnnotator = CrashlyticsFlagsAnnotator(flags, errorHandler, Dispatchers.IO)
    // Only the factory is built here; view models and the factory's lazy dependencies are created
    // when the activity first asks for a view model.
    viewModelFactory = mainViewModelFactory(screens)
    splashAnimationConfig = module.provideFwfDataSource(flags, prefs)
    // create() reads the activity's errorHandler at call time, and each call builds a new download
    // manager bound to the scope it is given.
    splashAnimationFactory = object : SplashAnimationDownloadManager.SplashAnimationDownloadManagerFactory {
        override fun create(coroutineScope: CoroutineScope) = SplashAnimationDownloadManager(errorHandler, coroutineScope)
    }
    activityLauncher = screens.serviceModule.provideMessagingClient(screens.logger)
    bannerNavigator = screens.navigationCallbacks
    rewardsViewModelFactory = RewardsViewModelFactory(app)
    offersViewModelFactory = OffersViewModelFactory(app)
    rewardsHandler = screens.menuNavigator
    // Needs homeRedirectionHandler, selectedAddressComponent and rewardsHandler, all of which are
    // assigned above, so this order must be kept.
    navigator = HomeRouter(prefs, homeRedirectionHandler, selectedAddressComponent, rewardsHandler)
    // Shares rewardsHandler, which is the screens' menuNavigator, with navigator.
    menuNavigator = VendorNavigator(rewardsHandler, prefs, screens.menuNavigationFactory)
    // Its event interface wraps a new analytics tracker built from the app, errorHandler and the
    // preferences.
    bannerEligibility = BannerEligibility(
        flags, screens.authPreferences, prefs.userPreferences,
        module.provideBrazeEventInterface(module.provideAnalyticsTracker(app, errorHandler, prefs)),
    )

    // Each segment that takes a holder gets the result of its own segmentHolder(homeNavigator)
    // call, all over the same deferred navigator and the shared resolver; the cuisines and
    // display-ads segments take no holder.
    liveOrderSegment = HomeLiveOrderSegmentImpl(flags, prefs, screens.segmentHolder(homeNavigator), resolver)
    jokerSegmentView = JokerSegmentPresenter(flags, JokerFragmentFactory(JokerFeatureFlag(flags)), screens.segmentHolder(homeNavigator), resolver)
    homeBannerView = HomeBannerController(flags, screens.authPreferences, screens.segmentHolder(homeNavigator), resolver)
    contentCardBinder = HomeContentCardBinderImpl(flags, screens.segmentHolder(homeNavigator), resolver)
    // Takes featureFlags, assigned at the top, where the other segments take the remote flags.
    campaignSegmentView = HomeCampaignSegmentPresenter(screens.segmentHolder(homeNavigator), featureFlags, resolver)
    cuisinesHandler = HomeCuisinesSegmentHandlerImpl(flags, resolver)
    displayAdsSegment = HomeDisplayAdsSegmentImpl(flags, resolver)
    swimlaneSegmentPresenter = HomeSwimlaneSegmentPresenter(flags, screens.segmentHolder(homeNavigator), resolver)
    zenviLiaSegmentPresenter = SegmentPresenter(flags, screens.segmentHolder(homeNavigator), resolver)
}

/**
 * The factory of the view models MainActivity asks for: the main screen's, the ZendaTec banner's
 * and the home tab's. Each get() builds a new view model from the graph's modules; anything else
 * fails with the factory's "unknown model class" error.
 */
internal fun MainActivity.mainViewModelFactory(screens: ScreenInjectorFactory): ViewModelFactory {
    val app = applicationContext as VelreRexApp
    val module = screens.module
    val services = screens.serviceModule
    val flags = screens.remoteFlags
    val prefs = screens.appPreference
    val logger = screens.logger
    val errors = screens.errorReporter
    // One session tracker per factory: it is passed to MainViewModel's constructor and injected
    // into it again through injectEventTracker.
    val tracker = module.provideSessionTracker()
    val schedulers = screens.graph.schedulers
    // One RepositoryModule serves both MainViewModel's user repository and HomeViewModel's home
    // place repository.
    val repositories = RepositoryModule()
    // The lazy locals are captured by the providers, so each is built at most once per factory, on
    // the first get() that reads it, and then shared; for example, a MainViewModel and a
    // HomeViewModel from the same factory receive the same database and addresses repository.
    val database by lazy { screens.preferencesModule.provideAppDatabase(app) }
    // Reading addresses forces database first, because the repository takes it.
    val addresses by lazy { AddressRepositoryImpl(app.networkComponent().addressApi(), database, schedulers) }
    val supermarketsTab: SupermarketsTabHelper by lazy { SupermarketsTabHelper(flags, SupermarketsTabEventTracker(screens.graph.events)) }
    // fwfKit is shared by the subscription status controller, the injectFwFKit call on
    // MainViewModel and HomeViewModel's fwFKit property.
    val fwfKit: FunWithFlagsTracker by lazy { screens.fwfManager() }

    val creators = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        MainViewModel::class.java to Provider {
            // The subscription factory, preferences and status controller are rebuilt on every
            // get() of MainViewModel.
            val subscriptions = SubscriptionUseCaseFactory()
            val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(prefs)
            val subscriptionStatus = screens.subscriptionStatusController(subscriptionPrefs, fwfKit)
            MainViewModel(
                repositories.provideUserRepository(app, schedulers),
                PushTokenProcessor(services.provideFirebaseSender(logger), schedulers, logger),
                prefs,
                flags,
                CompositeDisposable(),
                subscriptions.provideSubscriptionTransformer(schedulers, subscriptionPrefs, flags, subscriptionStatus, logger),
                services.provideContextHolder(app),
                logger,
                addresses,
                module.provideLocalCache(database, errors),
                DeliveryCache.getInstance(),
                supermarketsTab,
                tracker,
                RootDetection(BannerFactory().createBanner(app), Dispatchers.IO),
                Dispatchers.IO,
                AppUpdateInfoPref(app, Dispatchers.IO),
            ).also { viewModel ->
                MainViewModel_MembersInjector.injectDeviceDependencies(
                    viewModel,
                    RegistrationParams(
                        module.provideContextSingleton(app),
                        DeviceRegistrarFactory.provideUseCase(app, prefs, AppLogger(), schedulers),
                        services.provideDeviceTracker(app, logger),
                        services.provideFcmSenderStub(),
                    ),
                )
                // These member injections run inside also, like the device-dependency injection
                // before them, so the factory hands back a MainViewModel that already has all of
                // these members set.
                MainViewModel_MembersInjector.injectEventTracker(viewModel, tracker)
                MainViewModel_MembersInjector.injectFwFKit(viewModel, fwfKit)
                MainViewModel_MembersInjector.injectInstances(viewModel, module.provideDeviceInfo())
                MainViewModel_MembersInjector.injectXmsProviderInstaller(viewModel, services.provideEventTracker(app, logger))
            }
        },
        ZendaTecViewModel::class.java to Provider { ZendaTecViewModel(flags, app, errors, schedulers) },
        HomeViewModel::class.java to Provider {
            // Built on each HomeViewModel get(): a new analytics tracker wrapped in a Braze event
            // interface.
            val brazeEvents = module.provideBrazeEventInterface(module.provideAnalyticsTracker(app, errors, prefs))
            // The properties in apply are assigned after the constructor returns, so they are not
            // yet set while HomeViewModel's constructor runs.
            HomeViewModel(prefs, flags, screens.selectedAddressComponent, app, addresses, brazeEvents, supermarketsTab).apply {
                appDatabase = database
                homeRepository = repositories.provideHomePlaceRepository(app, database, flags, prefs, schedulers)
                fwFKit = fwfKit
                // Each view model gets a new FlagsLiveData on the RxJava 3 computation scheduler,
                // named here by its full package.
                fwfVariationsLiveData = FlagsLiveData(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                addressLocaleManager = module.providePlaceRepository(app, database, errors, prefs.userPreferences)
                homeNavigator = module.provideNoOpRepository()
                hungerEvent = screens.graph.events
                errorReporter = errors
                resourceUtils = module.provideJsonCache(app, Gson())
            }
        },
    )
    return ViewModelFactory(creators)
}
