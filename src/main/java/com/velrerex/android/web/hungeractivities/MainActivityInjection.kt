package com.velrerex.android.web.hungeractivities

import analytics2.AddressAnalytics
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
    val app = applicationContext as VelreRexApp
    val module = screens.module
    val flags = screens.remoteFlags
    val prefs = screens.appPreference
    val homeNavigator = { navigatorProvider.get() }
    val resolver = screens.homeFragmentManagerResolver(homeNavigator)

    configManager = flags
    userRepository = prefs
    featureFlags = screens.featureFlagHolder
    experimentConfig = AuthPreferences(flags)
    sessionTracker = screens.graph.inAppMessageTracker
    recommendedUpdateFactory = resolver
    analyticsLogger = module.provideSessionTracker()
    analyticsTracker = AddressAnalytics(module.provideHungerEvent(analyticsLogger))
    errorHandler = screens.errorReporter
    pendingActions = screens.performanceTraceManager
    eventTracker = screens.performanceTracker
    loaderState = module.providePerformanceTraceAnalytics(pendingActions, eventTracker)
    deliveryOptions = app.featureFlags
    locationState = screens.selectedAddressComponent
    scheduler = module.provideNoOpRepository()
    database = screens.preferencesModule.provideAppDatabase(app)
    cacheManager = CrashlyticsFlagsAnnotator(flags, errorHandler, Dispatchers.IO)
    configProvider = module.provideFwfDataSource(flags, prefs)
    splashAnimationFactory = object : SplashAnimationDownloadManager.SplashAnimationDownloadManagerFactory {
        override fun create(coroutineScope: CoroutineScope) = SplashAnimationDownloadManager(errorHandler, coroutineScope)
    }
    promptHandler = screens.serviceModule.provideMessagingClient(screens.logger)
    bannerNavigator = screens.navigationCallbacks
    lifecycleHelper = RewardsViewModelFactory(app)
    filtersHandler = OffersViewModelFactory(app)
    rewardsHandler = screens.menuNavigator
    navigator = HomeRouter(prefs, scheduler, locationState, rewardsHandler)
    menuNavigator = VendorNavigator(rewardsHandler, prefs, screens.menuNavigationFactory)

    updateController = HomeLiveOrderSegmentImpl(flags, prefs, screens.segmentHolder(homeNavigator), resolver)
    sessionNavigator = JokerSegmentPresenter(flags, JokerFragmentFactory(JokerFeatureFlag(flags)), screens.segmentHolder(homeNavigator), resolver)
    vendorsHandler = HomeBannerController(flags, screens.authPreferences, screens.segmentHolder(homeNavigator), resolver)
    orderHandler = HomeContentCardBinderImpl(flags, screens.segmentHolder(homeNavigator), resolver)
    homeHandler = HomeCampaignSegmentPresenter(screens.segmentHolder(homeNavigator), featureFlags, resolver)
    cuisinesHandler = HomeCuisinesSegmentHandlerImpl(flags, resolver)
    notificationHandler = HomeDisplayAdsSegmentImpl(flags, resolver)
    listingHandler = HomeSwimlaneSegmentPresenter(flags, screens.segmentHolder(homeNavigator), resolver)
    cartHandler = SegmentPresenter(flags, screens.segmentHolder(homeNavigator), resolver)
}
