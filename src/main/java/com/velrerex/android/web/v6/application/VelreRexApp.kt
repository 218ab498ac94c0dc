package com.velrerex.android.web.v6.application

import android.app.Application
import android.content.Context
import app.chatsdk.di.KoinStarter
import app.chatsdk.di.chatModules
import app.deeplink2.SystemTimestampProvider
import app.di3.AppComponent
import app.di3.AppComponentProvider
import analytics.di.AnalyticsComponentProvider
import app.di3.AppAnalyticsComponent
import app.di3.AppGraph
import app.di3.NetworkGraph
import app.di3.AppModule
import app.di3.ScreenInjectorFactory
import app.homefragment.HomeFragmentComponentFactoryProvider
import app.di5.AppPreferences
import app.factory4.NetworkComponentProvider
import app.flags.RemoteFlags
import app.lifecycle3.ForegroundTracker
import app.mainactivity.di.ComponentFactoryProvider
import app.network.api.AuthHeaderInterceptor
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import analytics.AnalyticsTracker
import app.analytics.ListenerBroadcaster
import chat.ChatSessionApi
import com.velrerex.android.web.R
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.net.HsApi
import com.velrerex.net.NetworkComponent
import config.AppConfig
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import errors.ErrorReporter
import io.flutter.embedding.engine.FlutterEngineGroup
import okhttp3.Interceptor
import preferences.AppPreference
import subscription.model.SubscriptionRepository
import java.net.URL
import app.api.ComponentProvider
import app.api.SubscriptionComponent
import app.provider2.RewardsComponent
import app.provider2.RewardsComponentProvider
import app.provider2.RewardsGraph
import app.swimlane.view.SwimlaneRepository
import app.swimlane2.SwimlaneRepositoryImpl
import app.swimlanes2.GetSwimlanesUseCase
import app.util3.SchedulerTransformers
import app.vendor.VendorsRepositoryImpl
import app.vendor.sticky.StickyVendorRepositoryImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import obvifen.di.ObviFenComponent
import obvifen.di.ObviFenComponentProvider
import premium.vendors.GetPremiumVendorsUseCase
import sticky.vendors.fetch.StickyVendorsUseCase
import vendor2.VendorComponent
import vendor2.VendorComponentProvider
import androidx.lifecycle.ViewModel
import app.factory4.ViewModelFactory
import com.velrerex.map.di.MapComponent
import com.velrerex.map.di.MapComponentProvider
import com.velrerex.map.fragment.CheckoutPickupMapFragment
import com.velrerex.map.fragment.SnapshotMapFragment
import com.velrerex.map.tracking.CheckoutPickupMapTracker
import com.velrerex.map.viewmodel.CheckoutPickupViewModel
import com.velrerex.map.viewmodel.SnapshotMapViewModel
import javax.inject.Provider
import com.velrerex.deliveryinstructions.di.DeliveryInstructionsComponent
import com.velrerex.deliveryinstructions.di.DeliveryInstructionsComponentProvider
import com.velrerex.deliveryinstructions.tracking.DeliveryInstructionsTracker
import com.velrerex.deliveryinstructions.view.CheckoutDeliveryInstructionsFragment
import com.velrerex.deliveryinstructions.view.CheckoutViewModel
import app.analytics6.BundleTrackerWithContext
import app.menu4.VendorRepositoryImpl
import app.offers.di.OffersComponentProvider
import app.offers.di.OffersFiltersComponent
import app.payment.factory.OffersViewModel
import app.prefs.CountryCurrencyProvider
import com.velrerex.android.offers.filters.FiltersNoUIFragment
import com.velrerex.hs_core_ui.cuisines.CuisinesViewModel
import filters.FilterOption
import logging.ErrorLogger
import address.sheet.AddressBottomSheetComponentProvider
import address.sheet.AddressBottomSheetInjector
import app.ixnenor.AddressesBottomSheetViewModel
import com.velrerex.address_bottom_sheet.fragment.AddressesBottomSheetFragment
import com.velrerex.content_cards.fragment.BannerContentCardFragment
import com.velrerex.content_cards.injection.ContentCardsInjector
import app.checkout.model.SortFilterOptions
import app.crosssell.tracking.QcCrossSellTracker
import app.injection.model.SortFilterViewModel
import app.ixsavia.ProductSwimlaneBuilder
import app.sortfilter.di.SortFilterComponent
import app.sortfilter.di.SortFilterComponentProvider
import com.velrerex.qc_cross_sell.ui.QcCrossSellFragment
import com.velrerex.sort_filter.bottomsheet.fragment.SortOptionsBottomSheetFragment
import com.velrerex.sort_filter.fragment.SortFilterFragment
import crosssell.CrossSellComponent
import crosssell.CrossSellComponentProvider
import presentation.QcCrossSellViewModel
import qc.crosssell.QcCrossSellRepositoryImpl
import app.experience.di.JalveRaRepository
import app.jalvera.JalveRaComponentProvider
import app.jalvera.JalveRaInjector
import bravador.QcTimerViewModel
import com.velrerex.qc_item_replacement.ui.JalveRaActivity
import com.velrerex.qc_item_replacement.ui.JalveRaFragment
import com.velrerex.qc_item_replacement.ui.JalveRaHeaderFragment
import com.velrerex.qc_item_replacement.ui.JalveRaViewModel
import com.velrerex.qc_item_replacement.ui.ReviewReplacementFragment
import replacement.tracking.ReplacementTracker
import app.referral5.ReferralFeatureFlags
import com.velrerex.referral.screens.addreferral.AddReferralCodeActivity
import com.velrerex.referral.screens.addreferral.ReferralCodeBottomFragment
import com.velrerex.referral.screens.addreferral.checkout.AddReferralFragment
import com.velrerex.referral.screens.getreferral.ReferralActivity
import com.velrerex.referral.screens.otp.OtpReferralFragment
import com.velrerex.referral.screens.sharereferral.ShareReferralCodeActivity
import referral.di.ReferralComponentProvider
import referral.di.ReferralInjector
import referral.di.ReferralModule
import referral.vm.ReferralViewModel
import referral.vm.ShareViewModel
import app.checkout2.ExpeditionAnalytics
import app.pickup.DeliveryOptionConfirmationInjector
import app.pickup.PickupComponentProvider as PickupConfirmationProvider
import com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation.DeliveryOptionConfirmationBottomSheet
import com.velrerex.groceryordermodification.ui.fragments.TorlaVioBaseFragment
import com.velrerex.torlavio.BelriLinFragment
import com.velrerex.torlavio.BelriLinViewModel
import injection.TorlaVioInjector
import order.modification.TorlaVioMapper
import order.modification.TorlaVioRepositoryImpl
import order.modification2.QcTorlaVioStateViewModel
import torlavio.TorlaVioTracker
import app.basket9.MenuFwfHelper
import app.config5.LocaleContextAttacher
import app.di3.HelperModule
import app.di3.MenuModule
import app.hplus.subscription.HPlusOrderHistoryBannerFactory
import app.menu2.MenuCacheController
import app.menu4.MenuDtoCache
import app.menu4.MenuRepositoryImpl
import app.navigation.AppNavigatorImpl
import app.orderhistory.reorder.ReorderAnalytics
import app.orderhistory.vendorredirect.SharedPrefsRedirectionSelveLor
import app.provider.WalletIntentFactory
import app.reorder.ReOrderViewModel
import auth.login.SadLoginNavigator
import basketflags.BasketFwfHelper
import com.google.gson.Gson
import com.velrerex.orderhistory.di.OrderHistoryComponent
import com.velrerex.orderhistory.view.OrderHistoryFragment
import com.velrerex.orderhistory.view.OrderHistoryViewModel
import menudata.Settings
import orderhistory.OrderHistoryRepositoryImpl
import orderhistory.di.OrderHistoryEventTracker
import orderhistory.di.OrderHistoryUiMapper
import reorder.ui.ReorderButtonUiMapper
import reorder.ui.ReorderDetailMapper
import reorder.view.ReorderViewHelper
import reorder3.ReOrderBasketInitializer
import reorder3.ReorderCoordinator
import reorder3.ReorderRepositoryImpl
import reorder4.ReorderFwfChecker
import app.basket2.BasketControllerV2Impl
import app.basket5.DeliveryCache
import app.factory2.OrderItemUiModelMapper
import basket2.AddOrRemoveBasketItemViewModel
import basketdi.ModifyBasketComponent
import com.velrerex.basket.screen.ModifyBasketItemBottomSheetFragment
import pricing.ItemPriceUiModelMapper
import tracking2.ShopDetailTrackerHelper
import tracking2.ShopMenuTracker
import tracking2.ShopOfferGtmTrackerHelper

/**
 * The application: builds the object graph ([AppGraph], the networking component), starts the
 * chat SDK's Koin and the boot trace, and tracks whether the app is in the foreground.
 */
class VelreRexApp :
    Application(),
    AppComponentProvider,
    NetworkComponentProvider,
    ComponentFactoryProvider,
    HomeFragmentComponentFactoryProvider,
    HasAndroidInjector,
    AnalyticsComponentProvider,
    RewardsComponentProvider,
    VendorComponentProvider,
    ObviFenComponentProvider,
    ComponentProvider,
    MapComponentProvider,
    DeliveryInstructionsComponentProvider,
    OffersComponentProvider,
    ContentCardsInjector.Provider,
    AddressBottomSheetComponentProvider,
    SortFilterComponentProvider,
    CrossSellComponentProvider,
    JalveRaComponentProvider,
    ReferralComponentProvider,
    PickupConfirmationProvider,
    TorlaVioInjector.Provider,
    OrderHistoryComponent.Provider,
    app.payment3.PaymentComponentProvider,
    app.orderplacing.OrderPlacingSliderComponentProvider,
    swimlane2.RalviRenSwimlaneComponentProvider,
    ModifyBasketComponent.Provider,
    ForegroundTracker.ForegroundCallback {

    private lateinit var graph: AppGraph
    private var network: NetworkComponent? = null

    /** True after the app went to the background, until MainActivity handles the return. */
    var isInBackground = false

    val appPreferences by lazy { AppPreferences(this) }

    val performanceTraceManager: PerformanceTraceManager by lazy {
        AppModule().providePerformanceTraceManager(AppPreference.getInstance(this))
    }

    /** The engine group every Flutter screen takes its engine from. */
    val engines by lazy { FlutterEngineGroup(this) }

    val logger by lazy { ErrorReporter() }

    val analyticsTracker: AnalyticsTracker get() = ListenerBroadcaster.getInstance()

    /** The chat session; null until one is built for the logged-in user. */
    var featureFlags: ChatSessionApi? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        graph = AppGraph(this, AppConfig.getInstance().baseUrl)
        performanceTraceManager.startTrace(PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING, PerformanceDomain.DISCOVERY)
        registerActivityLifecycleCallbacks(ForegroundTracker(this))
        KoinStarter.start(this, chatModules)
        KoinStarter.koin.setProperty("chat_base_url", AppConfig.getInstance().baseUrl)
    }

    override val appComponent: AppComponent get() = graph

    private val appAnalyticsComponent by lazy { AppAnalyticsComponent(this) }

    override fun getAnalyticsComponent() = appAnalyticsComponent

    /** One factory for the main screen's and the home tab's injectors (both provider interfaces). */
    override fun getComponentFactory(): ScreenInjectorFactory = graph.screenInjectors

    override fun androidInjector(): AndroidInjector<Any> = graph.androidInjector()

    /** One networking component per session; [resetNetworkComponent] drops it after a logout. */
    @Synchronized
    override fun networkComponent(): NetworkComponent =
        network ?: URL(AppConfig.getInstance().baseUrl).let { url ->
            NetworkGraph(
                url, url, url, RemoteFlags.getInstance(), SystemTimestampProvider(), getPreferences(),
                graph.screenInjectors.authPreferences,
            ) { graph.screenInjectors.sessionLogout }
        }.also { network = it }

    override val rewardsComponent: RewardsComponent by lazy { RewardsGraph(graph.screenInjectors) }

    private val schedulers by lazy { SchedulerTransformers(Schedulers.io(), AndroidSchedulers.mainThread()) }

    /** Premium vendors over the current session's vendor API. */
    override val vendorComponent: VendorComponent
        get() = object : VendorComponent {
            override fun subComponent() =
                GetPremiumVendorsUseCase(VendorsRepositoryImpl(networkComponent().vendorApi(), schedulers), RemoteFlags.getInstance())
        }

    override fun getObviFenComponent(): ObviFenComponent = object : ObviFenComponent {
        override fun getObviFenComponent() =
            StickyVendorsUseCase(StickyVendorRepositoryImpl(networkComponent().obviFenApi(), schedulers), RemoteFlags.getInstance())
    }

    override fun getSubscriptionComponent(): SubscriptionComponent = object : SubscriptionComponent {
        override fun repository() = SwimlaneRepository(
            GetSwimlanesUseCase(SwimlaneRepositoryImpl(hsApi(), schedulers), Dispatchers.IO), RemoteFlags.getInstance(),
        )
    }

    private val paymentComponent by lazy { app.payment3.AppPaymentComponent(graph.screenInjectors) }

    override fun getPaymentComponent(): app.payment3.PaymentComponent = paymentComponent

    override val orderPlacingSliderComponent: app.orderplacing.OrderPlacingSliderComponent by lazy {
        app.orderplacing.AppOrderPlacingSliderComponent(graph.screenInjectors)
    }

    /** Built over the current session's networking component. */
    override fun getRalviRenSwimlaneComponent(): swimlane2.RalviRenSwimlaneInjector =
        swimlane2.AppRalviRenSwimlaneInjector(graph.screenInjectors, networkComponent())

    override val mapComponent: MapComponent by lazy {
        val viewModels = ViewModelFactory(
            mapOf(
                CheckoutPickupViewModel::class.java to Provider<ViewModel> { CheckoutPickupViewModel() },
                SnapshotMapViewModel::class.java to Provider<ViewModel> { SnapshotMapViewModel() },
            )
        )
        object : MapComponent {
            override fun injectCheckoutPickupMapFragment(fragment: CheckoutPickupMapFragment) {
                fragment.viewModelFactory = viewModels
                fragment.checkoutPickupMapTracker =
                    CheckoutPickupMapTracker(graph.module.provideHungerEvent(graph.module.provideSessionTracker()))
            }

            override fun injectSnapshotMapFragment(fragment: SnapshotMapFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    private val deliveryInstructionsComponent by lazy {
        val viewModels = ViewModelFactory(
            mapOf(CheckoutViewModel::class.java to Provider<ViewModel> { CheckoutViewModel(RemoteFlags.getInstance()) })
        )
        object : DeliveryInstructionsComponent {
            override fun inject(fragment: CheckoutDeliveryInstructionsFragment) {
                fragment.tracker = DeliveryInstructionsTracker(graph.module.provideHungerEvent(graph.module.provideSessionTracker()))
                fragment.viewModelFactory = viewModels
            }
        }
    }

    override fun getDeliveryInstructionsComponent(): DeliveryInstructionsComponent = deliveryInstructionsComponent

    override val offersComponent: OffersFiltersComponent by lazy {
        val screens = graph.screenInjectors
        object : OffersFiltersComponent {
            override val viewModelFactory = ViewModelFactory(
                mapOf(
                    OffersViewModel::class.java to Provider<ViewModel> {
                        OffersViewModel(
                            screens.remoteFlags, screens.selectedAddressComponent, VendorRepositoryImpl(this@VelreRexApp, schedulers),
                            ErrorLogger(), CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference)),
                            BundleTrackerWithContext(this@VelreRexApp), appPreferences,
                        )
                    }
                )
            )

            override fun inject(fragment: FiltersNoUIFragment) {
                fragment.cuisinesSheetViewModelFactory = object : CuisinesViewModel.CuisinesViewModelFactory {
                    override fun create(uiFilterItem: FilterOption?, filtersList: List<FilterOption>?) =
                        CuisinesViewModel(uiFilterItem, filtersList)
                }
            }
        }
    }

    override val contentCardsInjector: ContentCardsInjector by lazy {
        val screens = graph.screenInjectors
        val manager = graph.module.provideBrazeLanguageManager(
            graph.module.provideBraze(this), screens.preferencesModule.provideLanguagePreferences(screens.appPreference),
        )
        object : ContentCardsInjector {
            override fun inject(fragment: BannerContentCardFragment) {
                fragment.contentCardsManager = manager
            }
        }
    }

    private val addressBottomSheetInjector by lazy {
        val screens = graph.screenInjectors
        val viewModels = ViewModelFactory(
            mapOf(
                AddressesBottomSheetViewModel::class.java to Provider<ViewModel> {
                    AddressesBottomSheetViewModel(
                        screens.selectedAddressComponent, screens.preferencesModule.provideAppDatabase(this),
                        screens.preferencesModule.provideLanguagePreferences(screens.appPreference),
                    )
                }
            )
        )
        object : AddressBottomSheetInjector {
            override fun inject(fragment: AddressesBottomSheetFragment) {
                fragment.selectedAddressComponent = screens.selectedAddressComponent
                fragment.viewModelFactory = viewModels
                fragment.homeNavigator = graph.module.provideNoOpRepository()
            }
        }
    }

    override fun getAddressComponent(): AddressBottomSheetInjector = addressBottomSheetInjector

    private val sortFilterComponent by lazy {
        val screens = graph.screenInjectors
        object : SortFilterComponent {
            override fun inject(fragment: SortOptionsBottomSheetFragment) = Unit

            override fun inject(fragment: SortFilterFragment) {
                fragment.childBottomSheetViewModelFactory = object : SortFilterViewModel.SortFilterViewModelFactory {
                    override fun create(sortOptionsResult: SortFilterOptions?) = SortFilterViewModel(sortOptionsResult).apply {
                        appLanguage = screens.preferencesModule.provideLanguagePreferences(screens.appPreference)
                    }
                }
            }
        }
    }

    override fun getSortFilterComponent(): SortFilterComponent = sortFilterComponent

    /** Built over the current session's networking component. */
    override fun getCrossSellComponent(): CrossSellComponent {
        val screens = graph.screenInjectors
        val repository = QcCrossSellRepositoryImpl(
            Dispatchers.IO, screens.preferencesModule.provideLanguagePreferences(screens.appPreference),
            networkComponent().obviFenApi(), VendorRepositoryImpl(this, schedulers),
        )
        val viewModels = ViewModelFactory(
            mapOf(
                QcCrossSellViewModel::class.java to Provider<ViewModel> {
                    QcCrossSellViewModel(repository, QcCrossSellTracker(graph.module.provideHungerEvent(graph.module.provideSessionTracker())))
                }
            )
        )
        return object : CrossSellComponent {
            override fun inject(injectee: QcCrossSellFragment) {
                injectee.viewModelFactory = viewModels
                injectee.ixsaviaViewProvider = ProductSwimlaneBuilder(this@VelreRexApp)
            }
        }
    }

    /** Built over the current session's networking component. */
    override fun getInjector(): JalveRaInjector {
        val screens = graph.screenInjectors
        val orderApi = networkComponent().obviFenApi()
        val viewModels = ViewModelFactory(
            mapOf(
                JalveRaViewModel::class.java to Provider<ViewModel> {
                    JalveRaViewModel(
                        JalveRaRepository(orderApi), CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference)),
                        logger, QcTimerViewModel(screens.remoteFlags),
                        ReplacementTracker(graph.module.provideHungerEvent(graph.module.provideSessionTracker())),
                    )
                }
            )
        )
        return object : JalveRaInjector {
            override fun injectActivity(activity: JalveRaActivity) {
                activity.viewModelFactory = viewModels
            }

            override fun injectFragment(fragment: JalveRaFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectHeaderFragment(fragment: JalveRaHeaderFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectReviewFragment(fragment: ReviewReplacementFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    /** Built over the current session's networking component. */
    override fun getReferralInjector(): ReferralInjector {
        val module = ReferralModule()
        val events = graph.module.provideHungerEvent(graph.module.provideSessionTracker())
        val repository = module.provideReferralRepository(this, hsApi(), networkComponent().referralApi(), schedulers)
        val flags = ReferralFeatureFlags(RemoteFlags.getInstance())
        val viewModels = ViewModelFactory(
            mapOf(
                ReferralViewModel::class.java to Provider<ViewModel> { ReferralViewModel(repository, module.provideEventTracker(events)) },
                ShareViewModel::class.java to Provider<ViewModel> { ShareViewModel(module.provideAnalyticsTracker(events), repository) },
            )
        )
        return object : ReferralInjector {
            override fun injectOtpFragment(fragment: OtpReferralFragment) {
                fragment.fwfHelper = flags
            }

            override fun injectAddReferralCode(activity: AddReferralCodeActivity) {
                activity.viewModelFactory = viewModels
            }

            override fun injectReferralActivity(activity: ReferralActivity) {
                activity.fwfHelper = flags
                activity.viewModelFactory = viewModels
            }

            override fun injectShareReferralCode(activity: ShareReferralCodeActivity) {
                activity.viewModelFactory = viewModels
            }

            override fun injectAddReferralFragment(fragment: AddReferralFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectReferralCodeBottom(fragment: ReferralCodeBottomFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    private val modifyBasketComponent by lazy {
        val screens = graph.screenInjectors
        val basket = screens.basketController
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
        val viewModels = ViewModelFactory(
            mapOf(
                AddOrRemoveBasketItemViewModel::class.java to Provider<ViewModel> {
                    AddOrRemoveBasketItemViewModel(
                        BasketControllerV2Impl(basket, logger, DeliveryCache.getInstance()),
                        OrderItemUiModelMapper(ItemPriceUiModelMapper(currency)),
                        ShopMenuTracker(
                            ShopDetailTrackerHelper(basket, ShopOfferGtmTrackerHelper(screens.menuGroupsHelper), currency),
                            graph.module.provideSessionTracker(), basket,
                        ),
                    )
                }
            )
        )
        object : ModifyBasketComponent {
            override fun inject(fragment: ModifyBasketItemBottomSheetFragment) {
                fragment.viewModelFactory = viewModels
                fragment.errorReporter = logger
            }
        }
    }

    override fun getModifyBasketComponent(): ModifyBasketComponent = modifyBasketComponent

    /** Built over the current session's networking component. */
    override fun getOrderHistoryComponent(): OrderHistoryComponent {
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val address = screens.selectedAddressComponent
        val events = graph.module.provideHungerEvent(graph.module.provideSessionTracker())
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        val basket = screens.basketController
        val basketV2 = BasketControllerV2Impl(basket, logger, DeliveryCache.getInstance())
        val menuFlags = MenuFwfHelper(flags)
        val menus = MenuRepositoryImpl(graph.module.provideHungerApi(), basketV2, MenuCacheController(Gson(), logger, menuFlags, basketV2))
        val menuDtoCache = MenuDtoCache(screens.preferencesModule.provideAppPreferencesStore(this), graph.module.provideCoreManager(), logger)
        val reorder = ReorderCoordinator(
            address, ReorderFwfChecker(flags), ReOrderBasketInitializer(basket, menus, address, flags, menuDtoCache, currency, logger),
        )
        val tracker = OrderHistoryEventTracker(events)
        val viewModels = ViewModelFactory(
            mapOf(
                OrderHistoryViewModel::class.java to Provider<ViewModel> {
                    OrderHistoryViewModel(
                        OrderHistoryRepositoryImpl((networkComponent() as NetworkGraph).orderGateway(), address),
                        OrderHistoryUiMapper(flags, currency, ReorderButtonUiMapper(address, reorder)),
                        SharedPrefsRedirectionSelveLor(this), networkComponent().vendorApi(), schedulers, address, tracker,
                    )
                },
                ReOrderViewModel::class.java to Provider<ViewModel> {
                    ReOrderViewModel(
                        ReorderRepositoryImpl(schedulers, this, VendorRepositoryImpl(this, schedulers), reorder, address),
                        reorder, address, ReorderDetailMapper(), ReorderAnalytics(events),
                    )
                },
            )
        )
        val intents = MenuModule.provideMenuIntentProvider(
            screens.performanceTracker, menuFlags, BasketFwfHelper(flags), Settings(), screens.performanceTraceManager,
            screens.menuNavigationFactory, HelperModule().provideHelper(),
        )
        val navigator = AppNavigatorImpl(
            flags, prefs, screens.preferencesModule.provideCountryPreferences(prefs), prefs.subscriptionPrefs,
            graph.module.provideNoOpRepository(), address, screens.performanceTracker, WalletIntentFactory(flags),
        )
        return object : OrderHistoryComponent {
            override fun inject(fragment: OrderHistoryFragment) {
                fragment.eventTracker = tracker
                fragment.autoHandler = SadLoginNavigator(prefs)
                fragment.orderDetailsNavigator = navigator
                fragment.menuNavigator = screens.menuNavigator
                fragment.hPlusBannerProvider = HPlusOrderHistoryBannerFactory()
                fragment.appLanguageSynchronizer = LocaleContextAttacher(graph.module.provideCoreManager())
                fragment.viewModelFactory = viewModels
                fragment.reorderViewHelper =
                    ReorderViewHelper(MenuModule.provideCheckoutIntentHelper(intents, screens.menuNavigator, prefs))
            }
        }
    }

    /** Built over the current session's networking component. */
    override val torlaVioInjector: TorlaVioInjector
        get() {
            val screens = graph.screenInjectors
            val flags = screens.remoteFlags
            val network = networkComponent()
            val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
            val viewModels = ViewModelFactory(
                mapOf(
                    QcTorlaVioStateViewModel::class.java to Provider<ViewModel> {
                        QcTorlaVioStateViewModel(
                            TorlaVioRepositoryImpl(network.obviFenApi(), network.orderApi(), flags, Dispatchers.IO), TorlaVioMapper(currency, logger),
                        )
                    },
                    BelriLinViewModel::class.java to Provider<ViewModel> {
                        BelriLinViewModel(
                            network.belriLinApi(), BasketControllerV2Impl(screens.basketController, logger, DeliveryCache.getInstance()), flags, logger,
                            TorlaVioTracker(graph.module.provideHungerEvent(graph.module.provideSessionTracker())), Dispatchers.IO,
                        )
                    },
                )
            )
            return object : TorlaVioInjector {
                override fun inject(fragment: TorlaVioBaseFragment) {
                    fragment.viewModelFactory = viewModels
                }

                override fun inject(fragment: BelriLinFragment) {
                    fragment.viewModelFactory = viewModels
                }
            }
        }

    override fun getInjector2(): DeliveryOptionConfirmationInjector = object : DeliveryOptionConfirmationInjector {
        override fun inject(bottomSheet: DeliveryOptionConfirmationBottomSheet) {
            bottomSheet.pickupAnalytics = ExpeditionAnalytics(graph.module.provideHungerEvent(graph.module.provideSessionTracker()))
        }
    }

    @Synchronized
    fun resetNetworkComponent() {
        network = null
    }

    fun hsApi(): HsApi = networkComponent().hsApi()

    fun getHsApi(): HsApi = hsApi()

    fun subscriptionApi(): SubscriptionRepository = networkComponent().subscriptionApi()

    /** The interceptor that signs API requests with the user's token. */
    fun getPreferences(): Interceptor = AuthHeaderInterceptor(this, AppPreference.getInstance(this), RemoteFlags.getInstance())

    override fun onAppForeground() = Unit

    override fun onAppBackground() {
        isInBackground = true
    }

    override fun onAppResumed() = Unit

    override fun onAppPaused() = Unit

    companion object {
        @JvmStatic
        lateinit var instance: VelreRexApp
            private set

        @JvmStatic
        fun getContext(): Context = instance
    }
}
