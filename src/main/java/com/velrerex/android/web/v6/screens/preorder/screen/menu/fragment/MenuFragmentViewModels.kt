/*
 * Wires the menu screens' view models by hand from a ScreenInjectorFactory. menuViewModelFactory
 * reads its shared inputs once, then registers one Provider per view model class. Each Provider
 * runs only when its class is requested and constructs a fresh object graph on every run, reusing
 * factory-level values such as the flags, the basket controller and the menu helpers. The joker
 * offer manager comes in from outside: menuJokerOfferManager hands back the instance the screen
 * holds, while buildJokerOfferManager creates a separate one.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import analytics.MenuAnalyticsTracker
import androidx.lifecycle.ViewModel
import android.app.Application
import app.basket2.AddToCartHandler
import app.basket2.BasketController
import app.basket2.BasketControllerV2Impl
import app.basket2.BasketSummaryBuilder
import app.basket2.MenuItemResolver
import app.basket5.DeliveryCache
import app.basket7.BannerEligibility
import app.basket8.MenuGroupViewModel
import app.basket8.MenuItemDetailViewModel
import app.basket8.MenuItemViewModel
import app.basket9.MenuFwfHelper
import app.basket.presentation.TimeEstimationPresenter
import app.di3.HelperModule
import app.di3.MenuModule
import app.di3.ScreenInjectorFactory
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.helpers.DistanceFormatter
import app.joker.JokerFeatureFlag
import app.joker2.AddressLocationHelper
import app.joker2.JokerOfferManager
import app.menu2.MenuCacheController
import com.velrerex.android.web.v6.flutter.FlutterInjectors
import app.menu4.MenuDtoCache
import app.menu4.MenuRepositoryImpl
import app.prefs.CountryCurrencyProvider
import app.timeestimation.TimeEstimationRepository
import app.util3.SchedulerTransformers
import basketflags.BasketFwfHelper
import com.google.gson.Gson
import com.velrerex.android.web.R
import com.velrerex.joker.menu.TextProviderFactory
import discountflags.RalviRenFwfHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import joker.JokerTierTracker
import kotlinx.coroutines.Dispatchers
import location3.DropOffLocation
import menudata.Settings
import pickup.CheckoutPickupMapViewModel
import reorder2.ReorderComponentFactory
import reorder3.ReOrderBasketInitializer
import reorder4.ReorderFwfChecker
import subscription.model.SubscriptionConfig
import tracking2.ScreenEventTracker
import tracking2.ShopDetailTrackerHelper
import tracking2.ShopMenuTracker
import tracking2.ShopOfferGtmTrackerHelper
import app.subscription2.SubscriptionEligibility as SubscriptionMenuHelper
import subscription.ui2.SubscriptionEligibility

/**
 * The factory of the view models the menu screen asks for: the menu's own (MenuGroupViewModel),
 * the menu-and-checkout screen's that it shares (MenuItemViewModel) and the item screen's
 * (MenuItemDetailViewModel). Each get() builds a new view
 * model from the graph's modules; anything else fails with the factory's "unknown model class" error.
 * [jokerOfferManager] is the one the menu screen listens to (see [menuJokerOfferManager]), so the
 * view model and the screen see the same joker state.
 */
fun menuViewModelFactory(screens: ScreenInjectorFactory, jokerOfferManager: JokerOfferManager): ViewModelFactory {
    val app = screens.context
    // screens.context must be both an Application and a NetworkComponentProvider. Either this cast
    // or the NetworkComponentProvider cast below throws ClassCastException as soon as the factory
    // is built.
    val application = app as Application
    val module = screens.module
    val flags = screens.remoteFlags
    val prefs = screens.appPreference
    val errors = screens.errorReporter
    val logger = screens.logger
    val address = screens.selectedAddressComponent
    val network = app as NetworkComponentProvider
    val schedulers = screens.graph.schedulers
    val tracker = module.provideSessionTracker()
    val events = screens.graph.events
    // These values are made once per factory and shared by every view model it later builds; for
    // example, one MenuFwfHelper and one Settings serve all three classes.
    val menuFwfHelper = MenuFwfHelper(flags)
    val menuDataHelper = Settings()
    val countryPrefProvider = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
    val menuDtoCache = MenuDtoCache(screens.preferencesModule.provideAppPreferencesStore(application), module.provideCoreManager(), errors)
    val hungerApi = module.provideHungerApi()
    val menuGroupsHelper = screens.menuGroupsHelper

    // The same basket controller goes to all three view models and to every tracker chain, so they
    // all work on one controller instance.
    val basketController = screens.basketController

    // Builds a new ShopMenuTracker chain on each call, with its own ShopOfferGtmTrackerHelper, so
    // each Provider run gets trackers of its own.
    fun shopMenuTracker(basketController: BasketController) =
        ShopMenuTracker(ShopDetailTrackerHelper(basketController, ShopOfferGtmTrackerHelper(menuGroupsHelper), countryPrefProvider), tracker, basketController)

    // Providers are lazy: the large MenuGroupViewModel graph, with its new Gson and cache
    // controller, is only made when that class is requested.
    val creators = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        MenuGroupViewModel::class.java to Provider {
            val menuTracker = shopMenuTracker(basketController)
            // One BasketControllerV2Impl per run wraps the shared basket controller and the
            // DeliveryCache singleton. It is passed to both the cache controller and the
            // repository, so they use the same wrapper.
            val basketControllerV2 = BasketControllerV2Impl(basketController, errors, DeliveryCache.getInstance())
            val menuCacheController = MenuCacheController(Gson(), errors, menuFwfHelper, basketControllerV2)
            val menuRepository = MenuRepositoryImpl(hungerApi, basketControllerV2, menuCacheController)
            val intentProvider = MenuModule.provideMenuIntentProvider(
                screens.performanceTracker,
                menuFwfHelper,
                BasketFwfHelper(flags),
                menuDataHelper,
                screens.performanceTraceManager,
                screens.menuNavigationFactory,
                HelperModule().provideHelper(),
            )
            val jokerFlags = JokerFeatureFlag(flags)
            // One config and one preferences object feed two different eligibility classes that
            // share a simple name: the subscription.ui2 one, and app.subscription2's, imported as
            // SubscriptionMenuHelper.
            val subscriptionConfig = SubscriptionConfig(flags)
            val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(prefs)
            // Built over this run's menuRepository, the same one handed to the view model.
            val reorderBasket = ReOrderBasketInitializer(basketController, menuRepository, address, flags, menuDtoCache, countryPrefProvider, errors)
            // Arguments are positional, so their order must match the constructor. The incoming
            // jokerOfferManager is passed both directly and inside JokerTierTracker, so both hold
            // one manager instance.
            MenuGroupViewModel(
                jokerOfferManager,
                JokerTierTracker(tracker, jokerOfferManager),
                flags,
                prefs,
                address,
                TimeEstimationPresenter(
                    TimeEstimationRepository(network.networkComponent().orderApi(), network.networkComponent().orderTrackingApi(), flags, schedulers),
                    DeliveryCache.getInstance(),
                    network.networkComponent().hsLogger(),
                    address,
                    errors,
                    flags,
                ),
                basketController,
                BasketSummaryBuilder(
                    tracker,
                    DropOffLocation(app, address),
                    DistanceFormatter(app),
                    prefs,
                    module.provideAppInfoManager(),
                    app,
                    flags,
                    MenuItemResolver(menuDataHelper),
                ),
                errors,
                logger,
                MenuAnalyticsTracker(events),
                hungerApi,
                menuGroupsHelper,
                module.provideAppInfoManager(),
                ReorderComponentFactory.createReorderDataHelper(ReorderFwfChecker(flags), reorderBasket, address),
                ShopOfferGtmTrackerHelper(menuGroupsHelper),
                menuTracker,
                intentProvider,
                SubscriptionEligibility(subscriptionConfig, subscriptionPrefs),
                FlutterInjectors.menuFlutterController(screens.graph),
                menuFwfHelper,
                SubscriptionMenuHelper(subscriptionConfig, subscriptionPrefs, prefs),
                menuRepository,
                menuCacheController,
                RalviRenFwfHelper(flags),
                countryPrefProvider,
                jokerFlags,
                CheckoutPickupMapViewModel(app.getString(R.string.google_api_key)),
                BannerEligibility(
                    flags,
                    screens.authPreferences,
                    prefs.userPreferences,
                    module.provideBrazeEventInterface(module.provideAnalyticsTracker(application, errors, prefs)),
                ),
            )
        },
        MenuItemViewModel::class.java to Provider {
            // Gets its own tracker chain through ScreenEventTracker, but the same basket
            // controller, flags and helpers as the menu view model.
            MenuItemViewModel(
                ScreenEventTracker(events, shopMenuTracker(basketController), logger),
                basketController,
                flags,
                menuFwfHelper,
                menuDataHelper,
            )
        },
        MenuItemDetailViewModel::class.java to Provider {
            val menuTracker = shopMenuTracker(basketController)
            // The one menuTracker goes to both the view model and its AddToCartHandler, so both
            // report through the same tracker instance.
            MenuItemDetailViewModel(basketController, tracker, menuDataHelper, menuTracker, AddToCartHandler(basketController, menuFwfHelper, menuTracker))
        },
    )
    // The factory only knows the three classes in this map.
    return ViewModelFactory(creators)
}

/** The joker offer manager of the menu screens: the app's one ([ScreenInjectorFactory.jokerOfferManager]). */
fun menuJokerOfferManager(screens: ScreenInjectorFactory): JokerOfferManager = screens.jokerOfferManager

/** Builds a joker offer manager over the session's network component and the selected address. */
fun buildJokerOfferManager(screens: ScreenInjectorFactory): JokerOfferManager {
    val flags = screens.remoteFlags
    // Each call returns a new manager, distinct from ScreenInjectorFactory.jokerOfferManager, and
    // gives it Main and IO as its coroutine dispatchers.
    return JokerOfferManager(
        screens.authPreferences,
        flags,
        screens.context as NetworkComponentProvider,
        AddressLocationHelper(screens.selectedAddressComponent),
        TextProviderFactory(screens.context, flags),
        JokerFeatureFlag(flags),
        Dispatchers.Main,
        Dispatchers.IO,
    )
}
