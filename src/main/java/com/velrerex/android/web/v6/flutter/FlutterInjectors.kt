/*
 * Builds the native objects behind the app's Flutter screens and hands them to each screen through
 * the graph's androidInjectors map. register fills that map with one lambda per concrete screen or
 * fragment class. The objects live in a FlutterGraph, kept one per AppGraph, so every screen
 * injected from one graph shares the same channel ends, caches and facade factory. Most
 * FlutterGraph members are lazy and are built on first use from the graph's screenInjectors and
 * module; a few, such as cardVerification, reorderDelegate and the view-model providers, build new
 * objects on each call. register must run before any of these screens is injected, since the
 * lambdas are looked up from the map at that point.
 */
package com.velrerex.android.web.v6.flutter

import android.app.Application
import analytics2.AddressAnalytics
import com.velrerex.android.web.v6.screens.checkout.locationAlert.CheckoutLocationAlertFragment
import location.LocationMatchViewModel
import app.basket.presentation.CouponDiscountHandler
import app.config5.AppUtils
import app.contentcards.checkout.CheckoutBrazeCampaignHelper
import app.di3.PaymentModule
import app.menu4.MenuDtoCacheCleaner
import app.navigation.AppNavigatorImpl
import app.order.coupon.DefaultOrderCouponGateway
import app.orderhistory.reorder.ReorderAnalytics
import app.orderhistory.vendorredirect.VendorRedirectionViewModel
import app.payment.creditcard.CreditCardPresenter
import app.payment.legacy.PaymentStatusModelFactory
import app.payment.state.CheckoutFlutterViewModel
import app.payment.stcpay.StcPayLauncher
import app.payment2.CardVerificationService
import app.referral2.ReferralDialogHelper
import app.reorder.ReOrderViewModel
import app.subscription2.SubscriptionBannerViewModel
import app.subscription2.SubscriptionCheckoutLauncher
import app.wallet.analytics.PaymentAnalytics
import checkout.FlutterVendorMapper
import checkout.PlaceOrderResponseMapper
import com.velrerex.android.web.fragments.AddCreditCardFragment
import com.velrerex.android.web.fragments.AddCreditCardFragment_MembersInjector
import com.velrerex.android.web.fragments.TokanizeCreditCardFragment
import com.velrerex.android.web.fragments.TokanizeCreditCardFragment_MembersInjector
import com.velrerex.android.web.v6.screens.addcard.cvv.view.AddCvvFragment
import com.velrerex.android.web.v6.screens.addcard.cvv.view.AddCvvFragment_MembersInjector
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutFlutterActivity
import com.velrerex.android.web.v6.screens.orderhistory.flutter.OrderHistoryFlutterFragment
import com.velrerex.android.web.v6.screens.orderhistory.flutter.OrderHistoryRedirectionHandler
import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import flutter.bridge.CouponPickerLauncher
import flutter.bridge.DynamicLayoutInflater
import fwf.FwfFlagChecker
import kotlinx.coroutines.Dispatchers
import location.support.LocationChangeChecker
import orderhistory.di.OrderHistoryEventTracker
import orderpayment.OrderPaymentNavigator
import reorder.ui.ReorderDetailMapper
import reorder4.ReorderDelegate
import subscription.ui2.SubscriptionBannerMapper
import tracking2.ShopOfferGtmTrackerHelper
import androidx.lifecycle.ViewModel
import app.basket2.AddToCartHandler
import app.basket2.BasketControllerV2Impl
import app.basket5.DeliveryCache
import app.basket8.BasketFlutterViewModel
import app.basket9.MenuFwfHelper
import app.cart3.BasketInitializer
import app.cart3.CartChannel
import app.cart3.CartNavigator
import app.cart3.CartScreenChannel
import app.cart3.M41CartInitializer
import app.cart3.MenuCheckoutNavigator
import app.di3.AppGraph
import app.di3.HelperModule
import app.di3.MenuModule
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.flutter.bridge.WebFlutterFactory
import app.flutter.pdf.OrderSummaryPdfBridge
import app.flutter2.AddToCartParser
import app.flutter2.MenuLoader
import app.flutter3.HPayMethodHandler
import app.menu2.MenuCacheController
import app.menu2.MenuFlutterController
import app.menu4.MenuDtoCache
import app.menu4.MenuRepositoryImpl
import app.menu4.VendorRepositoryImpl
import app.prefs.CountryCurrencyProvider
import app.preorder.UniversalSearchChannel
import app.provider.WalletIntentFactory
import app.provider3.ClickDispatcher
import app.screen.inject.MenuChannel
import app.screen.inject.PickupToggleHandler
import app.swimlane.factory.OffersChannel
import basketflags.BasketFwfHelper
import com.google.gson.Gson
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.flutter.authentication.FlutterAuthorizationManager
import com.velrerex.android.web.v6.screens.m41.Meals41Activity
import com.velrerex.android.web.v6.screens.preorder.BasketFlutterActivity
import com.velrerex.android.web.v6.screens.preorder.MenuFlutterActivity
import com.velrerex.android.web.v6.screens.preorder.screen.checkout.CookingNotesFragment
import com.velrerex.cookingnotes.ui.CookingNotesViewModel
import flutter.bridge.FlutterChannelBridge
import flutter.bridge2.OrderHistoryFlutterController
import garvevo.geo.GeocoderAddressLookup
import io.reactivex.disposables.CompositeDisposable
import java.util.WeakHashMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import menudata.Settings
import reorder2.ReorderComponentFactory
import reorder3.ReOrderBasketInitializer
import reorder4.ReorderFwfChecker
import vendor4.VendorProvider

/**
 * The Flutter screens (HsFlutterActivity, HsFlutterFragmentActivity, HsFlutterFragment and their
 * subclasses, and the native screens they open) inject themselves through dagger.android. The
 * registry is keyed by the exact class, so every concrete screen has its own entry.
 */
object FlutterInjectors {

    /**
     * Maps each AppGraph to its FlutterGraph. Access goes through the synchronized block in of,
     * because WeakHashMap itself is not synchronized.
     */
    private val graphs = WeakHashMap<AppGraph, FlutterGraph>()

    /** The Flutter objects of [graph], built once per application graph. */
    internal fun of(graph: AppGraph): FlutterGraph = synchronized(graphs) { graphs.getOrPut(graph) { FlutterGraph(graph) } }

    /**
     * The one native end of the Flutter menu: the menu screen's view model listens on its results
     * while the Flutter product page adds to the cart through it.
     */
    fun menuFlutterController(graph: AppGraph): MenuFlutterController = of(graph).menuFlutterController

    /**
     * Each lambda receives the instance being injected and casts it to the class it is keyed
     * under. It only sets fields, and it reads the shared objects from the one FlutterGraph
     * fetched here.
     */
    fun register(graph: AppGraph) {
        val flutter = of(graph)
        val injectors = graph.androidInjectors
        // The plain activity and fragment need only the shared facade factory. Activities in the
        // HsFlutterFragmentActivity family go through injectBase, which also gives them a Gson.
        injectors[HsFlutterActivity::class.java] = { (it as HsFlutterActivity).flutterFacadeFactory = flutter.facadeFactory }
        injectors[HsFlutterFragment::class.java] = { (it as HsFlutterFragment).flutterFacadeFactory = flutter.facadeFactory }
        injectors[HsFlutterFragmentActivity::class.java] = { flutter.injectBase(it as HsFlutterFragmentActivity) }
        injectors[Meals41Activity::class.java] = { flutter.injectBase(it as Meals41Activity) }
        // Besides the base fields, the menu activity gets the same geocoder instance that
        // injectCheckout gives the checkout activity.
        injectors[MenuFlutterActivity::class.java] = {
            val activity = it as MenuFlutterActivity
            flutter.injectBase(activity)
            activity.getAddressByCoordinatesUseCase = flutter.geocoder
        }
        // The basket activity and CookingNotesFragment receive the same basketViewModels factory,
        // so their view models work over the one basketV2. Its cartFlutterController is the
        // clickDispatcher that the cart screen channel also receives.
        injectors[BasketFlutterActivity::class.java] = {
            val activity = it as BasketFlutterActivity
            flutter.injectBase(activity)
            activity.viewModelFactory = flutter.basketViewModels
            activity.basketNavigator = MenuModule.provideMenuNavigationHelper(graph.screenInjectors.menuNavigator)
            activity.cartFlutterController = flutter.clickDispatcher
        }
        injectors[CookingNotesFragment::class.java] = { (it as CookingNotesFragment).viewModelFactory = flutter.basketViewModels }
        // Order history, checkout and the location alert have enough fields to get their own
        // methods on FlutterGraph.
        injectors[OrderHistoryFlutterFragment::class.java] = { flutter.injectOrderHistory(it as OrderHistoryFlutterFragment) }
        injectors[CheckoutFlutterActivity::class.java] = { flutter.injectCheckout(it as CheckoutFlutterActivity) }
        injectors[CheckoutLocationAlertFragment::class.java] = { flutter.injectLocationAlert(it as CheckoutLocationAlertFragment) }
        // cardVerification builds a new service on each call, so each AddCvvFragment gets its own
        // CreditCardPresenter over a fresh service.
        injectors[AddCvvFragment::class.java] = {
            AddCvvFragment_MembersInjector.setPresenter(it as AddCvvFragment, CreditCardPresenter(flutter.cardVerification(), graph.screenInjectors.remoteFlags))
        }
        // Only the error reporter and the card strategy are set here, and the strategy is again a
        // new cardVerification result.
        injectors[AddCreditCardFragment::class.java] = {
            val fragment = it as AddCreditCardFragment
            AddCreditCardFragment_MembersInjector.injectErrorReporter(fragment, graph.screenInjectors.errorReporter)
            AddCreditCardFragment_MembersInjector.injectCreditCardStrategy(fragment, flutter.cardVerification())
        }
        // The five fields are set one by one. PaymentAnalytics is built anew for each fragment
        // over the graph's events.
        injectors[TokanizeCreditCardFragment::class.java] = {
            val fragment = it as TokanizeCreditCardFragment
            val screens = graph.screenInjectors
            TokanizeCreditCardFragment_MembersInjector.injectFwfHelper(fragment, screens.remoteFlags)
            TokanizeCreditCardFragment_MembersInjector.injectHungerEvent(fragment, graph.module.provideSessionTracker())
            TokanizeCreditCardFragment_MembersInjector.injectErrorReporter(fragment, screens.errorReporter)
            TokanizeCreditCardFragment_MembersInjector.injectCreditCardStrategy(fragment, flutter.cardVerification())
            TokanizeCreditCardFragment_MembersInjector.injectPaymentAnalytics(fragment, PaymentAnalytics(graph.events))
        }
    }
}

/**
 * The objects the Flutter screens share: the native ends of the Flutter channels that a screen
 * listens on (checkout, vendor, order history, cart clicks) are one instance each, so the facade a
 * screen's engine talks through reaches the screen that set itself as listener.
 */
internal class FlutterGraph(val graph: AppGraph) {

    /**
     * These are getters, not stored values, so each use reads the graph's current screenInjectors
     * and application.
     */
    private val screens get() = graph.screenInjectors
    private val application: Application get() = graph.application
    /**
     * The cast runs on each read and throws ClassCastException if the application does not
     * implement NetworkComponentProvider.
     */
    private val network get() = application as NetworkComponentProvider

    /**
     * injectCheckout sets checkoutBridge and vendorProvider on the checkout activity, and
     * facadeFactory hands out the same two through its Providers. A message that arrives through
     * the facade therefore reaches the instance the activity listens on.
     */
    val checkoutBridge by lazy { FlutterChannelBridge() }
    val vendorProvider by lazy { VendorProvider() }
    /**
     * The same instance is set on OrderHistoryFlutterFragment in injectOrderHistory and passed to
     * the facade factory.
     */
    val orderHistoryChannel by lazy { OrderHistoryFlutterController(screens.errorReporter) }
    /**
     * Shared by BasketFlutterActivity, as its cartFlutterController, and by every
     * CartScreenChannel the facade creates.
     */
    val clickDispatcher by lazy { ClickDispatcher() }
    val geocoder by lazy { GeocoderAddressLookup(application, screens.logger) }

    /**
     * Wraps the screen basket controller and the DeliveryCache singleton. menuCacheController,
     * menuRepository, the cart screen channel and both basket view models all use this one
     * instance.
     */
    val basketV2 by lazy { BasketControllerV2Impl(screens.basketController, screens.errorReporter, DeliveryCache.getInstance()) }
    val menuFwfHelper by lazy { MenuFwfHelper(screens.remoteFlags) }
    val countryPrefProvider by lazy { CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference)) }
    /**
     * One menu cache per graph, read by the navigators, the basket initializers,
     * PickupToggleHandler, the cart channels and the checkout's MenuDtoCacheCleaner instances.
     */
    val menuDtoCache by lazy {
        MenuDtoCache(screens.preferencesModule.provideAppPreferencesStore(application), graph.module.provideCoreManager(), screens.errorReporter)
    }
    /**
     * Gets its own Gson; menuFlutterController builds another for AddToCartParser.
     */
    val menuCacheController by lazy { MenuCacheController(Gson(), screens.errorReporter, menuFwfHelper, basketV2) }
    val menuRepository by lazy { MenuRepositoryImpl(graph.module.provideHungerApi(), basketV2, menuCacheController) }
    val vendorRepository by lazy { VendorRepositoryImpl(network, graph.schedulers) }
    /**
     * The one intent provider behind cartNavigator, checkoutNavigator and the order history's
     * reorder view helper.
     */
    val intentProvider by lazy {
        MenuModule.provideMenuIntentProvider(
            screens.performanceTracker, menuFwfHelper, BasketFwfHelper(screens.remoteFlags), Settings(),
            screens.performanceTraceManager, screens.menuNavigationFactory, HelperModule().provideHelper(),
        )
    }
    val authorization by lazy { FlutterAuthorizationManager(screens.authPreferences, screens.errorReporter) }
    val cartNavigator by lazy { CartNavigator(menuDtoCache, intentProvider, authorization, screens.errorReporter) }
    val checkoutNavigator by lazy { MenuCheckoutNavigator(menuDtoCache, authorization, intentProvider, screens.errorReporter) }
    /**
     * Shared by the M41 cart initializer inside the menu controller and by every CartChannel the
     * facade creates.
     */
    val basketInitializer by lazy { BasketInitializer(graph.module.provideHungerApi(), screens.selectedAddressComponent, screens.basketController) }

    /** The native end of the Flutter menu: add to cart, load the menu, open the cart or checkout. */
    val menuFlutterController by lazy {
        // Every helper passed in below, such as AddToCartHandler, M41CartInitializer and
        // PickupToggleHandler, is built exactly once, together with this controller.
        val errors = screens.errorReporter
        val basket = screens.basketController
        val address = screens.selectedAddressComponent
        val menuTracker = shopMenuTracker()
        MenuFlutterController(
            AddToCartParser(Gson(), errors),
            MenuLoader(errors),
            errors,
            menuCacheController,
            menuRepository,
            menuDtoCache,
            AddToCartHandler(basket, menuFwfHelper, menuTracker),
            countryPrefProvider,
            cartNavigator,
            checkoutNavigator,
            M41CartInitializer(basketInitializer, basket, address, countryPrefProvider, vendorRepository, menuDtoCache, graph.module.provideFeatureStore()),
            screens.remoteFlags,
            PickupToggleHandler(menuDtoCache, address, vendorRepository, basket, menuRepository),
            basket,
        )
    }

    /**
     * Builds a new tracker on each call. Only menuFlutterController calls it, and the lazy makes
     * that happen once.
     */
    private fun shopMenuTracker() = tracking2.ShopMenuTracker(
        tracking2.ShopDetailTrackerHelper(
            screens.basketController, tracking2.ShopOfferGtmTrackerHelper(screens.menuGroupsHelper), countryPrefProvider,
        ),
        graph.module.provideSessionTracker(),
        screens.basketController,
    )

    /** Builds a FlutterFacade per screen (scope) over the shared channel ends above. */
    val facadeFactory: FlutterFacade.FlutterFacadeFactory by lazy {
        // The channel factories below build one channel per screen scope, from the coroutine scope
        // or CompositeDisposable the facade passes in. The long-lived parts they wrap come from
        // this graph.
        val errors = screens.errorReporter
        val prefs = screens.appPreference
        val flags = screens.remoteFlags
        val menuChannels = object : MenuChannel.MenuChannelFactory {
            override fun create(coroutineScope: CoroutineScope) =
                MenuChannel(menuFlutterController, screens.authPreferences, cartNavigator, errors, coroutineScope)
        }
        val cartChannels = object : CartChannel.Factory {
            override fun create(compositeDisposable: CompositeDisposable, coroutineScope: CoroutineScope) = CartChannel(
                screens.basketController, menuDtoCache, basketInitializer, menuRepository, errors, graph.schedulers,
                compositeDisposable, coroutineScope,
            )
        }
        val searchChannels = object : UniversalSearchChannel.Factory {
            override fun create(coroutineScope: CoroutineScope) = UniversalSearchChannel(
                errors, screens.selectedAddressComponent, screens.menuNavigationFactory, vendorRepository, prefs, coroutineScope,
            )
        }
        val pdfBridges = object : OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory {
            override fun create(compositeDisposable: CompositeDisposable) =
                OrderSummaryPdfBridge(network, errors, graph.schedulers, compositeDisposable)
        }
        val hPayHandlers = object : HPayMethodHandler.Factory {
            override fun create() = HPayMethodHandler(errors, flags, WalletIntentFactory(flags))
        }
        // The cart screen channel shares clickDispatcher with BasketFlutterActivity and
        // checkoutNavigator with the menu controller. It reads the language and user preferences
        // from prefs each time it is created.
        val cartScreenChannels = CartScreenChannel.CartScreenChannelFactory { coroutineScope ->
            CartScreenChannel(
                errors, clickDispatcher, basketV2, checkoutNavigator,
                screens.preferencesModule.provideLanguagePreferences(prefs), prefs.userPreferences(), screens.authPreferences,
                coroutineScope,
            )
        }
        val offersChannels = object : OffersChannel.Factory {
            override fun create(coroutineScope: CoroutineScope) = OffersChannel(errors, coroutineScope)
        }
        // Each dependency is wrapped in a Provider, so it is read only when the facade asks for
        // it. The lazy members return the same instance on each get, while the CompositeDisposable
        // provider makes a new one per get.
        val factory = WebFlutterFactory(
            Provider { graph.events },
            Provider { prefs },
            Provider { errors },
            Provider { network },
            Provider { graph.schedulers },
            Provider { menuFlutterController },
            Provider { (application as VelreRexApp).cancellationNotifier },
            Provider { screens.selectedAddressComponent },
            Provider { checkoutBridge },
            Provider { graph.fwfFlagsManager },
            Provider { screens.logger },
            Provider { screens.performanceTracker },
            Provider { screens.performanceTraceManager },
            Provider { vendorProvider },
            Provider { orderHistoryChannel },
            Provider { menuChannels },
            Provider { cartChannels },
            Provider { searchChannels },
            Provider { pdfBridges },
            Provider { hPayHandlers },
            Provider { cartScreenChannels },
            Provider { CompositeDisposable() },
            Provider { offersChannels },
        )
        // The lazy caches the result, so every screen injected from this graph gets the same
        // FlutterFacadeFactory.
        FlutterFacadeFactoryProvider.create(factory).get()
    }

    /** Adds and verifies cards over the current session's payment and card endpoints. */
    fun cardVerification(): CardVerificationService {
        // Builds a new PaymentModule on each call, and with it a new tokenizer, repository and
        // service, so the three card fragments never share one.
        val payments = PaymentModule()
        val flags = screens.remoteFlags
        val tokenizer = payments.providePaymentStrategy(flags, application, graph.module.provideDataDogLogger(flags))
        return payments.provideCreditCardPresenter(
            payments.provideCreditCardRepository(tokenizer, network, graph.schedulers, payments.provideErrorMapperStrings(application)),
        )
    }

    /**
     * One instance, used both directly by the order history fragment and inside its
     * OrderHistoryRedirectionHandler.
     */
    private val orderDetailsNavigator by lazy {
        val prefs = screens.appPreference
        val flags = screens.remoteFlags
        AppNavigatorImpl(
            flags, prefs, screens.preferencesModule.provideCountryPreferences(prefs), prefs.subscriptionPrefs,
            graph.module.provideNoOpRepository(), screens.selectedAddressComponent, screens.performanceTracker, WalletIntentFactory(flags),
        )
    }

    /**
     * Builds a fresh reorder basket initializer and data helper on each call. Each
     * ReOrderViewModel and CheckoutFlutterViewModel therefore gets its own.
     */
    private fun reorderDelegate(): ReorderDelegate {
        val address = screens.selectedAddressComponent
        val flags = screens.remoteFlags
        val reorderBasket = ReOrderBasketInitializer(
            screens.basketController, menuRepository, address, flags, menuDtoCache, countryPrefProvider, screens.errorReporter,
        )
        return ReorderComponentFactory.createReorderDataHelper(ReorderFwfChecker(flags), reorderBasket, address)
    }

    /** The Flutter order history: its reorder and vendor redirection view models and navigators. */
    fun injectOrderHistory(fragment: OrderHistoryFlutterFragment) {
        val address = screens.selectedAddressComponent
        fragment.flutterFacadeFactory = facadeFactory
        // The Providers run only when a view model is first requested. Each ReOrderViewModel
        // builds one delegate and passes that same delegate to both the reorder basket and the
        // view model.
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(
                ReOrderViewModel::class.java to Provider<ViewModel> {
                    val reorder = reorderDelegate()
                    ReOrderViewModel(
                        ReorderComponentFactory.createReorderBasket(address, graph.schedulers, network, reorder, vendorRepository),
                        reorder, address, ReorderDetailMapper(), ReorderAnalytics(graph.events),
                    )
                },
                VendorRedirectionViewModel::class.java to Provider<ViewModel> {
                    VendorRedirectionViewModel(network, graph.schedulers, address, OrderHistoryEventTracker(graph.events))
                },
            )
        )
        fragment.authHandler = screens.sadLoginNavigator()
        fragment.orderHistoryFlutterController = orderHistoryChannel
        fragment.reorderViewHelper = screens.reorderViewHelper(intentProvider)
        // Both the redirection handler and the fragment's own orderDetailsNavigator field get the
        // same lazy navigator.
        fragment.vendorRedirectionViewHelper = OrderHistoryRedirectionHandler(orderDetailsNavigator, screens.menuNavigator)
        fragment.orderDetailsNavigator = orderDetailsNavigator
    }

    /** The Flutter checkout: the channel ends it listens on, its view models and its helpers. */
    fun injectCheckout(activity: CheckoutFlutterActivity) {
        // The shared pieces are read once into locals before the activity fields are set.
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val errors = screens.errorReporter
        val address = screens.selectedAddressComponent
        val basket = screens.basketController
        val module = graph.module
        val subscriptionPrefs = screens.preferencesModule.provideSubscriptionPreferences(prefs)
        // injectBase sets the facade factory and a Gson first; the checkout-only fields follow.
        injectBase(activity)
        // Builds a new LocationChangeChecker for this activity. injectLocationAlert builds a
        // separate one for the alert fragment.
        activity.locationNotMatchedManager = locationChangeChecker()
        // The same bridge the facade factory passes to the Flutter side, so checkout events reach
        // this activity.
        activity.checkoutFlutterController = checkoutBridge
        activity.referralInputDialogViewHelper = ReferralDialogHelper()
        activity.getAddressByCoordinatesUseCase = geocoder
        activity.subscriptionCheckoutHelper = SubscriptionCheckoutLauncher(subscriptionPrefs, basket)
        activity.vouchersCheckoutHelper = CouponPickerLauncher(basket)
        activity.vendorFlutterController = vendorProvider
        activity.viewModelFactory = ViewModelFactory(
            mapOf(
                CheckoutFlutterViewModel::class.java to Provider<ViewModel> {
                    // Each creation gets a new coupon gateway over a fresh provideHungerApi result
                    // and a new reorderDelegate, and it does its work on Dispatchers.IO.
                    CheckoutFlutterViewModel(
                        basket, address, DefaultOrderCouponGateway(module.provideHungerApi()), errors, AppUtils.instance,
                        graph.fwfFlagsManager, module.provideFeatureStore(), module.provideSessionTracker(), reorderDelegate(),
                        ShopOfferGtmTrackerHelper(screens.menuGroupsHelper), CouponDiscountHandler(), prefs,
                        PlaceOrderResponseMapper(application), FlutterVendorMapper(), FwfFlagChecker(flags),
                        MenuDtoCacheCleaner(menuDtoCache, flags), Dispatchers.IO,
                    )
                },
                SubscriptionBannerViewModel::class.java to Provider<ViewModel> {
                    SubscriptionBannerViewModel(
                        screens.authPreferences, screens.subscriptionOrders(), screens.logger, SubscriptionBannerMapper(subscriptionPrefs),
                    )
                },
            )
        )
        activity.paymentOptionHelper = PaymentOptionHelper(application, errors)
        // Builds a second MenuDtoCacheCleaner over the same cache and flags, separate from the
        // view model's.
        activity.legacyPaymentStatusHelper = OrderPaymentNavigator(
            application, basket, PaymentStatusModelFactory(PaymentStatusMapper(flags), flags), screens.performanceTracker,
            MenuDtoCacheCleaner(menuDtoCache, flags),
        )
        activity.changePhoneNumberHelper = StcPayLauncher(application)
        activity.checkoutViewHelper = DynamicLayoutInflater()
        activity.checkoutBrazeCampaignHelper = CheckoutBrazeCampaignHelper(
            module.provideBrazeLanguageManager(module.provideBraze(application), prefs.languagePreference),
            module.provideCoreManager(),
            errors,
        )
    }

    private fun locationChangeChecker() =
        LocationChangeChecker(screens.appPreference.locationChangeDialog(), screens.remoteFlags, screens.selectedAddressComponent)

    /** The checkout's "you are far from your address" sheet: its view model over the shared location checker. */
    fun injectLocationAlert(fragment: CheckoutLocationAlertFragment) {
        // One checker is built here and used by both the view model and the fragment's
        // locationNotMatchedManager, so they act on the same instance.
        val checker = locationChangeChecker()
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(
                LocationMatchViewModel::class.java to Provider<ViewModel> {
                    LocationMatchViewModel(screens.selectedAddressComponent, checker, screens.remoteFlags)
                },
            )
        )
        fragment.hungerEvent = graph.module.provideSessionTracker()
        fragment.homeLocationTracker = AddressAnalytics(graph.events)
        fragment.locationNotMatchedManager = checker
        fragment.genericEventInterface = graph.events
    }

    /**
     * Every activity in the HsFlutterFragmentActivity family gets the shared facade factory but a
     * new Gson of its own.
     */
    fun injectBase(activity: HsFlutterFragmentActivity) {
        activity.flutterFacadeFactory = facadeFactory
        activity.gson = Gson()
    }

    /** The cart screen's and the cooking notes' view models, over the shared basket. */
    val basketViewModels by lazy {
        // Built once, so BasketFlutterActivity and CookingNotesFragment share this factory. The
        // values read here are captured by the Providers below.
        val address = screens.selectedAddressComponent
        val flags = screens.remoteFlags
        val errors = screens.errorReporter
        ViewModelFactory(
            mapOf(
                BasketFlutterViewModel::class.java to Provider<ViewModel> {
                    // Each BasketFlutterViewModel creation builds a new ReOrderBasketInitializer
                    // and reorder data helper, just as reorderDelegate does.
                    val reorderBasket = ReOrderBasketInitializer(
                        screens.basketController, menuRepository, address, flags, menuDtoCache, countryPrefProvider, errors,
                    )
                    BasketFlutterViewModel(
                        ReorderComponentFactory.createReorderDataHelper(ReorderFwfChecker(flags), reorderBasket, address),
                        vendorRepository, address, errors, basketV2, menuDtoCache,
                    )
                },
                CookingNotesViewModel::class.java to Provider<ViewModel> { CookingNotesViewModel(basketV2, graph.events) },
            )
        )
    }
}
