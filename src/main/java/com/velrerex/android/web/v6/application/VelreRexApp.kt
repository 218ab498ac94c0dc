/*
 * Acts as the app-wide composition root. onCreate builds the AppGraph and starts the boot trace,
 * foreground tracking and Koin for the chat SDK, and the many provider interfaces are answered by
 * components built by hand over that graph. Components declared with by lazy are built once on
 * first use and kept for the process. Those whose function or get() body builds them are rebuilt
 * on each call, and the ones that read networkComponent() pick up the networking component current
 * at that moment. networkComponent() and chatSession() each cache one instance under the app's
 * monitor, and resetNetworkComponent() clears the network cache so that the next call builds a
 * fresh one.
 */
package com.velrerex.android.web.v6.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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
import app.orderhistory.vendorredirect.SharedPrefsRedirectionStorage
import app.provider.WalletIntentFactory
import app.reorder.ReOrderViewModel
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
import app.di4.AppServicesFactory
import app.factory5.OrderTrackingAnalytics
import app.push2.PushTokenProcessor
import contact.options.OrderContactTracker
import app.analytics7.ActiveBasketAnalytics
import app.analytics7.CartAnalytics
import app.basket2.MenuItemResolver
import app.basket3.BasketEntryPointViewModel
import app.basket4.ModifyBasketDialogLauncher
import app.basket4.SelectedVendorSet
import app.basket6.BasketRepository
import app.basket7.BannerEligibility
import app.cart.BasketController as BasketEntryController
import app.factory2.MinimumOrderMapper
import app.factory2.OrderItemsMapper
import app.order.ui.OrderItemMapper
import app.order.ui.ShopInfoFactory
import basket2.BasketViewModel
import com.velrerex.basket.di.BasketComponent
import com.velrerex.basket.di.BasketComponentProvider
import com.velrerex.basket.screen.BasketActivity
import com.velrerex.basket.screen.basketentrypoint.BasketEntryPointFragment
import com.velrerex.basket.screen.components.basketlist.BasketListFragment
import com.velrerex.cookingnotes.ui.CookingNotesFragment
import com.velrerex.cookingnotes.ui.CookingNotesViewModel
import app.orders.alerts.OrderAlertTracker
import app.telveren.TelveRenAnalytics
import com.velrerex.rider.RiderComponentFragment
import com.velrerex.rider.RiderComponentViewModel
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog
import com.velrerex.rider.v2.RiderComponentFragmentV2
import com.velrerex.rider.v2.RiderComponentNavigator
import com.velrerex.telveren.TelveRenViewModel
import com.velrerex.telveren.TelveRenWidgetFragment
import com.velrerex.topperformingrider.TopPerformingRiderFragment
import rider.di.RiderComponentProvider
import rider.di.RiderInjector
import app.qualarel.ReviewReplacementViewModel
import bravador.JalveRaLauncher
import com.velrerex.qc_item_replacement.ui.JalveRaOTPFragment
import qc.jalvera.OtpFragmentInjector
import qc.jalvera.StatusComponentProvider
import androidx.lifecycle.SavedStateHandle
import app.fintech.FintechViewModel
import app.fintech.viewmodel.PreferredPhoneViewModel
import app.payment.di.PaymentComponentProvider as PaymentFeatureComponentProvider
import app.payment.processing2.PaymentProcessingViewModel
import app.payment3.LanguageActivityCallback
import app.wallet.analytics.PaymentAnalytics
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.PaymentConfig
import com.velrerex.payment.screens.cardauth.view.CardAuthenticationFragment
import com.velrerex.payment.screens.cvv.view.CvvFragment
import com.velrerex.payment.screens.hpaymoroption.HPayMoreOptionFragment
import com.velrerex.payment.screens.hpaymoroption.HPayViewModel
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentCardFragment
import com.velrerex.payment.screens.paylater.bottomsheet.view.PayLaterFragment
import com.velrerex.payment.screens.paylater.bottomsheet.viewmodel.PayLaterViewModel
import com.velrerex.payment.screens.paymentsheet.view.PaymentBottomSheetFragment
import com.velrerex.payment.screens.paymentstatus.view.PaymentStatusFragment
import com.velrerex.payment.screens.paymentsummary.view.PaymentSummaryFragment
import com.velrerex.payment.screens.paymentsummary.viewmodel.PaymentSummaryViewModel
import com.velrerex.payment.screens.stcpay.view.ChangePhoneNumberFragment
import cvvmodel.CvvViewModel
import fwf.FwfFlagChecker
import payment.selection.PaymentSelectionViewModel
import payment2.PaymentRepository as FintechRepository
import app.bridge2.GsonBridgeMessageCodec
import app.di9.HelpCenterComponent
import app.di9.HelpCenterComponentProvider
import app.events2.OrderEventTracker
import com.velrerex.helpcenter.container.HelpCenterContainerFragment
import com.velrerex.helpcenter.entrypoint.HelpCenterDelegate
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointFragment
import com.velrerex.postorder.components.ordertracking.supporthistory.SupportHistoryFragment
import com.velrerex.postorder.components.ordertracking.supporthistory.SupportHistoryViewModel
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointViewModel
import com.velrerex.helpcenter.entrypoint.popup.HelpCenterEntryPointRiderPopupFragment
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterViewModel
import app.analytics.subscription.BundleSubscriptionAnalyticsTracker
import app.cancellation.CancellationNotifier
import app.di.factory.SubscriptionSignUpViewModel
import app.flags.CrashlyticsFlagsAnnotator
import app.hplus.subscription.CancellationNavigator
import app.hplus.subscription.SelectedAddressLocationProvider
import app.hplus.subscription.UserSavingRepository
import app.subscription.injection.SubscriptionViewModel
import app.subscription.repo.SubscriptionRepositoryImpl
import app.viewmodel2.DataViewModel
import com.velrerex.subscription.benefits.SubscriptionBenefitFragment
import com.velrerex.subscription.manage.HPlusManageActivity
import com.velrerex.subscription.manage.HPlusManageFragment
import com.velrerex.subscription.mov.SubscriptionMovFragment
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.screens.create.CreateSubscriptionRedesignActivity
import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment
import com.velrerex.subscription.screens.manage.ManageSubscriptionActivity
import com.velrerex.subscription.vouchers.HPlusApplyVoucherDialog
import subscription.inject.SubscriptionComponent as SubscriptionScreensComponent
import subscription.inject.SubscriptionComponentProvider
import subscription.model.SubscriptionConfig
import app.injectors2.ZenviLiaView
import app.injectors2.ZenviLiaView2
import app.meals.ZenviLiaViewModel
import app.meals2.ZenviLiaProviderImpl
import com.pridador.meals_swimlane.views.ZenviLiaFragment
import meals.swimlane.ZenviLiaComponent
import meals.swimlane.ZenviLiaComponentProvider
import swimlane.ZenviLiaRepositoryImpl
import app.fenvelix.FenveLixStore
import app.fenvelix.SharedPrefsFenveLixStore
import com.velrerex.zendatec.postorder.bottomsheet.PostOrderZendaTecBottomSheet
import com.velrerex.zendatec.postorder.bottomsheet.PostOrderZendaTecViewModel
import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment
import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2
import com.velrerex.zendatec.v2.ZendaTecWidgetFragmentV2
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.FwfExperiment
import com.velrerex.zendatec.view.ZendaTecMapper
import com.velrerex.zendatec.view.ZendaTecWidgetFragment
import network.di.ZendaTecThemeProvider
import ui.tipping.RepositoryResolver
import zendatec.data.OrderTippingRepository
import zendatec.data.RiderApiTippingRepository
import zendatec.data.TippingRepository
import zendatec.di.ZendaTecComponent
import zendatec.di.ZendaTecComponentProvider
import zendatec.postorder.PostOrderFenveLixViewModel
import com.velrerex.zendatec.view.FenveLixAnalytics as TipWidgetAnalytics
import com.velrerex.zendatec.v2.FenveLixViewModel as TipWidgetViewModelV2
import com.velrerex.zendatec.view.FenveLixViewModel as TipWidgetViewModel
import fenvelix.analytics.FenveLixAnalytics as PostOrderTipAnalytics
import app.analytics.lanravel.LanraVelAnalytics
import app.order.banner.CharityRamadanBannerTracker
import app.order.otp.AutoCompVoucherBannerTracker
import app.ordertracking.component.OrderTrackingComponent
import app.ordertracking.component.OtpComponentComponentProvider
import app.pickup.instructions.PickupOrderTracker
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragment
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragmentV2
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetViewModel
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetViewModelV2
import com.velrerex.postorder.components.home.liveorderwidget.LiveRecentOrdersBottomSheet
import com.velrerex.postorder.components.ordertracking.gazabanner.GazaBannerFragment
import com.velrerex.postorder.components.ordertracking.lanravel.v2.LanraVelStatusesFragment
import com.velrerex.postorder.components.ordertracking.lanravel.v2.LanraVelViewModel
import com.velrerex.postorder.components.ordertracking.ontime.ZalroZaFragment
import com.velrerex.postorder.components.ordertracking.otpautocompinfo.OtpAutoCompInfoFragment
import com.velrerex.postorder.components.ordertracking.otpautocompinfo.OtpAutoCompInfoViewModel
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragment
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragmentV2
import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsViewModel
import com.velrerex.postorder.components.ordertracking.ramadandonationsbanner.BannerViewModel
import com.velrerex.postorder.components.ordertracking.ramadandonationsbanner.RamadanDonationsBannerFragment
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompFragment
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompViewModel
import order.analytics.OrderDetailsAnalytics
import app.displayads.DisplayAdsComponent
import app.displayads.DisplayAdsComponentProvider
import app.deviceinfo.AppDeviceInfoProvider
import app.di3.NordaVoModule
import app.di3.ShopsModule
import app.environment.EnvironmentType
import com.scottyab.rootbeer.RootBeer
import com.velrerex.display_ads.config.GetCarouselSpeedUseCase
import com.velrerex.display_ads.config.IsCarouselAutoScrollingEnabledUseCase
import com.velrerex.display_ads.config.IsInternalWebViewEnabledUseCase
import com.velrerex.display_ads.presentation.DisplayAdsFragment
import com.velrerex.display_ads.presentation.DisplayAdsViewModel
import deeplink.CreativeRedirectionUseCase
import deeplink.FetchVendorUseCase
import deeplink.GetDeeplinkTypeUseCase
import deeplink.RetrieveDeeplinkChainIdUseCase
import deeplink.ValidateWebUrl
import garvevo.display.GarvevoSdkLogger
import garvevo.display2.AdDisplayBannerProviderUseCase
import garvevo.display2.CreativesFetcherImpl
import garvevo.display2.CreativesRequestBuilderUseCase
import garvevo.display2.GarvevoSdkProvider
import garvevo.display2.GarvevoSdkSettingsProvider
import garvevo.displayads.CreativeVendorIdResolver
import garvevo.displayads.DisplayAdClickTracker
import garvevo.displayads.DisplayAdsLoadedTracker
import garvevo.request.AppCreativeRequestDataProvider
import root.detection.RootBeerChecker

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
    BasketComponentProvider,
    RiderComponentProvider,
    StatusComponentProvider,
    PaymentFeatureComponentProvider,
    HelpCenterComponentProvider,
    SubscriptionComponentProvider,
    ZenviLiaComponentProvider,
    ZendaTecComponentProvider,
    OtpComponentComponentProvider,
    DisplayAdsComponentProvider,
    app.modules.VendorsComponentProvider,
    pickup.vendors.di.PickupComponentProvider,
    dallevia.di.DalleviaIntermediateComponentProvider,
    ixvomex.IxvoMexComponentProvider,
    androidx.work.Configuration.Provider,
    ForegroundTracker.ForegroundCallback {

    // Assigned once in onCreate; the components, the schedulers getter and networkComponent() all
    // read it, so touching them earlier throws UninitializedPropertyAccessException.
    private lateinit var graph: AppGraph
    // The cache behind networkComponent(): null until the first call and again after
    // resetNetworkComponent(). It is only read and written inside those two @Synchronized methods.
    private var network: NetworkComponent? = null

    /** True after the app went to the background, until MainActivity handles the return. */
    var isInBackground = false

    // Built on first access and kept for the process; the offers view models receive this same
    // instance.
    val appPreferences by lazy { AppPreferences(this) }

    // Built from the AppPreference singleton; the startTrace call in onCreate reads it, unless
    // something reads it earlier.
    val performanceTraceManager: PerformanceTraceManager by lazy {
        AppModule().providePerformanceTraceManager(AppPreference.getInstance(this))
    }

    /** The engine group every Flutter screen takes its engine from. */
    val engines by lazy { FlutterEngineGroup(this) }

    // One ErrorReporter for the whole process, passed to many components below as their logger or
    // errorReporter.
    val logger by lazy { ErrorReporter() }

    // A getter, not a stored value: each read returns the ListenerBroadcaster singleton.
    val analyticsTracker: AnalyticsTracker get() = ListenerBroadcaster.getInstance()

    /** The chat session; null until one is built for the logged-in user. */
    var chatSessionApi: ChatSessionApi? = null

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built, so instance and getContext() work from this point on,
        // including while AppGraph is constructed.
        instance = this
        // graph must exist before the steps below, since the trackers, components and
        // networkComponent() all read it.
        graph = AppGraph(this, AppConfig.getInstance().baseUrl)
        graph.registerTrackers()
        // Starts the APP_BOOT_INITIAL_RENDERING trace in the DISCOVERY domain; this is also what
        // first touches the lazy performanceTraceManager.
        performanceTraceManager.startTrace(PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING, PerformanceDomain.DISCOVERY)
        // The tracker reports back to this app through the ForegroundCallback methods; being an
        // activity-lifecycle callback, it only sees activity events that happen after this
        // registration.
        registerActivityLifecycleCallbacks(ForegroundTracker(this))
        // Koin is started with the chat modules first; the base-URL property is set afterwards on
        // the instance KoinStarter exposes.
        KoinStarter.start(this, chatModules)
        KoinStarter.koin.setProperty("chat_base_url", AppConfig.getInstance().baseUrl)
    }

    // The graph itself serves as the AppComponent.
    override val appComponent: AppComponent get() = graph

    /** WorkManager starts on first use with this configuration (the Perseus upload job); the manifest has no initializer. */
    override val workManagerConfiguration get() = androidx.work.Configuration.Builder().build()

    // Built on the first getAnalyticsComponent() call and returned again by every later one.
    private val appAnalyticsComponent by lazy { AppAnalyticsComponent(this) }

    override fun getAnalyticsComponent() = appAnalyticsComponent

    /** One factory for the main screen's and the home tab's injectors (both provider interfaces). */
    override fun getComponentFactory(): ScreenInjectorFactory = graph.screenInjectors

    // dagger.android injection is dispatched by the graph's injector.
    override fun androidInjector(): AndroidInjector<Any> = graph.androidInjector()

    /** One networking component per session; [resetNetworkComponent] drops it after a logout. */
    @Synchronized
    override fun networkComponent(): NetworkComponent =
        network ?: URL(AppConfig.getInstance().baseUrl).let { url ->
            NetworkGraph(
                url, url, url, RemoteFlags.getInstance(), SystemTimestampProvider(), getPreferences(),
                graph.screenInjectors.authPreferences,
            ) { graph.screenInjectors.sessionLogout }
        }.also { network = it; configureGroceries(it) }

    /** The grocery module (IxsaviaMainActivity) works over the session's networking component. */
    private fun configureGroceries(network: NetworkComponent) = graph.screenInjectors.let { s ->
        app.ixsavia.IxsaviaSdk.configure(
            app.deeplink.SynetorGtmEventListener(this, analyticsTracker, s.selectedAddressComponent, logger),
            app.synetor.SynetorOrderHandler(s.authPreferences, s.performanceTracker, performanceTraceManager),
            home.featureflags.DefaultHomeFeatureFlags(), // app.synetor.SynetorFeatureFlags does not compile yet
            app.synetor.ApiComponentProvider(network, getPreferences()),
        )
    }

    // RewardsGraph is built once, over the screen injectors, on first access.
    override val rewardsComponent: RewardsComponent by lazy { RewardsGraph(graph.screenInjectors) }

    /** Builds one component per vendor listing screen over that screen's listing config. */
    override val solmeLioComponentFactory: app.modules.SolmeLioComponent.Factory by lazy { app.modules.SolmeLioGraph(graph.screenInjectors) }

    /** Builds one component per pickup vendor listing screen over that screen's listing config. */
    override val componentFactory: pickup.vendors.di.PickupVendorsComponent.Factory by lazy {
        // The factory is built once; each pickup listing screen gets its own component by calling
        // it.
        pickup.vendors.di.PickupVendorsGraph(graph.screenInjectors)
    }

    // Built once; getDalleviaIntermediateComponent asks it for a new component on every call,
    // passing the current session's APIs.
    private val dalleviaGraph by lazy { dallevia.di.DalleviaGraph(graph.screenInjectors) }

    /** The Dallevia (pick-up and drop-off) screens, built over the current session's networking component. */
    override fun getDalleviaIntermediateComponent(): dallevia.di.DalleviaIntermediateComponent = networkComponent().let { network ->
        dalleviaGraph.create(network.hsApi(), network.orderApi(), network.vendorApi())
    }

    // Built once and returned as the builder itself, so every builder() call gets the same object.
    private val ixvoMexGraph by lazy { ixvomex.IxvoMexGraph(graph.screenInjectors) }

    /** Builds one quick-commerce listing component per listing config and address. */
    override fun builder(): ixvomex.IxvoMexComponent.Builder = ixvoMexGraph

    // Reads graph on each access, so it cannot be used before onCreate.
    private val schedulers get() = graph.schedulers

    /** Premium vendors over the current session's vendor API. */
    override val vendorComponent: VendorComponent
        get() = object : VendorComponent {
            // Each call builds a new use case and repository over networkComponent() at that
            // moment, and the vendorComponent getter also builds a new VendorComponent on each
            // access.
            override fun subComponent() =
                GetPremiumVendorsUseCase(VendorsRepositoryImpl(networkComponent().vendorApi(), schedulers), RemoteFlags.getInstance())
        }

    // Each call returns a new component whose method builds a new sticky-vendors use case over the
    // current session's obviFenApi().
    override fun getObviFenComponent(): ObviFenComponent = object : ObviFenComponent {
        override fun getObviFenComponent() =
            StickyVendorsUseCase(StickyVendorRepositoryImpl(networkComponent().obviFenApi(), schedulers), RemoteFlags.getInstance())
    }

    // Each call returns a new component, and each repository() call builds a new swimlane stack
    // over hsApi(), which goes through the current networking component.
    override fun getSubscriptionComponent(): SubscriptionComponent = object : SubscriptionComponent {
        override fun repository() = SwimlaneRepository(
            GetSwimlanesUseCase(SwimlaneRepositoryImpl(hsApi(), schedulers), Dispatchers.IO), RemoteFlags.getInstance(),
        )
    }

    // Built once on the first getPaymentComponent() call and returned by every later one.
    private val paymentComponent by lazy { app.payment3.AppPaymentComponent(graph.screenInjectors) }

    override fun getPaymentComponent(): app.payment3.PaymentComponent = paymentComponent

    override val orderPlacingSliderComponent: app.orderplacing.OrderPlacingSliderComponent by lazy {
        app.orderplacing.AppOrderPlacingSliderComponent(graph.screenInjectors)
    }

    /** Built over the current session's networking component. */
    override fun getRalviRenSwimlaneComponent(): swimlane2.RalviRenSwimlaneInjector =
        swimlane2.AppRalviRenSwimlaneInjector(graph.screenInjectors, networkComponent())

    // Built once: the two view-model providers and the factory around them are shared by every map
    // fragment injected later.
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
                // Each checkout pickup map fragment gets its own tracker over the graph's events;
                // the snapshot fragment gets only the view-model factory.
                fragment.checkoutPickupMapTracker =
                    CheckoutPickupMapTracker(graph.events)
            }

            override fun injectSnapshotMapFragment(fragment: SnapshotMapFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    // Built once; the view-model factory is shared by all delivery-instruction fragments.
    private val deliveryInstructionsComponent by lazy {
        val viewModels = ViewModelFactory(
            mapOf(CheckoutViewModel::class.java to Provider<ViewModel> { CheckoutViewModel(RemoteFlags.getInstance()) })
        )
        object : DeliveryInstructionsComponent {
            override fun inject(fragment: CheckoutDeliveryInstructionsFragment) {
                // Each injected fragment gets a new tracker.
                fragment.tracker = DeliveryInstructionsTracker(graph.events)
                fragment.viewModelFactory = viewModels
            }
        }
    }

    override fun getDeliveryInstructionsComponent(): DeliveryInstructionsComponent = deliveryInstructionsComponent

    // Built once on first access, together with a view-model factory that lives as long as the
    // component.
    override val offersComponent: OffersFiltersComponent by lazy {
        val screens = graph.screenInjectors
        object : OffersFiltersComponent {
            override val viewModelFactory = ViewModelFactory(
                mapOf(
                    OffersViewModel::class.java to Provider<ViewModel> {
                        // Each get() builds a new OffersViewModel with its own vendor repository,
                        // error logger and currency provider; appPreferences is the app-wide lazy
                        // instance.
                        OffersViewModel(
                            screens.remoteFlags, screens.selectedAddressComponent, VendorRepositoryImpl(this@VelreRexApp, schedulers),
                            ErrorLogger(), CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference)),
                            BundleTrackerWithContext(this@VelreRexApp), appPreferences,
                        )
                    }
                )
            )

            /**
             * Only the cuisines sheet factory is set; each create() builds a CuisinesViewModel
             * from the given item and list, either of which may be null.
             */
            override fun inject(fragment: FiltersNoUIFragment) {
                fragment.cuisinesSheetViewModelFactory = object : CuisinesViewModel.CuisinesViewModelFactory {
                    override fun create(uiFilterItem: FilterOption?, filtersList: List<FilterOption>?) =
                        CuisinesViewModel(uiFilterItem, filtersList)
                }
            }
        }
    }

    // The Braze language manager is built once, on first access, and the same manager goes to
    // every banner content card fragment.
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

    // Built once; all address bottom sheets share one view-model factory and get the
    // selected-address component again at each injection.
    private val addressBottomSheetInjector by lazy {
        val screens = graph.screenInjectors
        val viewModels = ViewModelFactory(
            mapOf(
                AddressesBottomSheetViewModel::class.java to Provider<ViewModel> {
                    // Each view model takes the database from provideAppDatabase at its own get().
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

    // Built once; SortOptionsBottomSheetFragment is injected with nothing, and only
    // SortFilterFragment gets a member.
    private val sortFilterComponent by lazy {
        val screens = graph.screenInjectors
        object : SortFilterComponent {
            override fun inject(fragment: SortOptionsBottomSheetFragment) = Unit

            override fun inject(fragment: SortFilterFragment) {
                fragment.childBottomSheetViewModelFactory = object : SortFilterViewModel.SortFilterViewModelFactory {
                    // appLanguage is assigned after construction, so it is not set while
                    // SortFilterViewModel's constructor runs; sortOptionsResult may be null.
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
        // Nothing is cached: each call builds a new repository over the current networking
        // component, and that repository is shared by every QcCrossSellViewModel the returned
        // factory creates.
        val screens = graph.screenInjectors
        val repository = QcCrossSellRepositoryImpl(
            Dispatchers.IO, screens.preferencesModule.provideLanguagePreferences(screens.appPreference),
            networkComponent().obviFenApi(), VendorRepositoryImpl(this, schedulers),
        )
        val viewModels = ViewModelFactory(
            mapOf(
                QcCrossSellViewModel::class.java to Provider<ViewModel> {
                    QcCrossSellViewModel(repository, QcCrossSellTracker(graph.events))
                }
            )
        )
        return object : CrossSellComponent {
            override fun inject(injectee: QcCrossSellFragment) {
                injectee.viewModelFactory = viewModels
                // Each injection gets a new ProductSwimlaneBuilder over the app context.
                injectee.ixsaviaViewProvider = ProductSwimlaneBuilder(this@VelreRexApp)
            }
        }
    }

    /** Built over the current session's networking component. */
    override fun getInjector(): JalveRaInjector {
        // Everything below is built anew on each getInjector() call.
        val screens = graph.screenInjectors
        // orderApi holds networkComponent().obviFenApi(), read once here; every view model from
        // this injector uses that same API object.
        val orderApi = networkComponent().obviFenApi()
        // One factory shared by the activity and its three fragments, so they all resolve view
        // models through the same providers.
        val viewModels = ViewModelFactory(
            mapOf(
                JalveRaViewModel::class.java to Provider<ViewModel> {
                    // Each get() builds a new repository, timer view model and replacement
                    // tracker.
                    JalveRaViewModel(
                        JalveRaRepository(orderApi), CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference)),
                        logger, QcTimerViewModel(screens.remoteFlags),
                        ReplacementTracker(graph.events),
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
        // The ReferralModule is used for the repository and for the trackers built inside each
        // provider.
        val module = ReferralModule()
        val events = graph.events
        // One referral repository per call, shared by ReferralViewModel and ShareViewModel from
        // this injector; it takes both hsApi() and the referral API, each obtained through
        // networkComponent().
        val repository = module.provideReferralRepository(this, hsApi(), networkComponent().referralApi(), schedulers)
        // The same feature-flag wrapper goes to the OTP fragment and to the referral activity.
        val flags = ReferralFeatureFlags(RemoteFlags.getInstance())
        val viewModels = ViewModelFactory(
            mapOf(
                ReferralViewModel::class.java to Provider<ViewModel> { ReferralViewModel(repository, module.provideEventTracker(events)) },
                ShareViewModel::class.java to Provider<ViewModel> { ShareViewModel(module.provideAnalyticsTracker(events), repository) },
            )
        )
        return object : ReferralInjector {
            // The OTP fragment gets only the flags wrapper and no view-model factory.
            override fun injectOtpFragment(fragment: OtpReferralFragment) {
                fragment.fwfHelper = flags
            }

            override fun injectAddReferralCode(activity: AddReferralCodeActivity) {
                // Every referral screen except the OTP fragment resolves its view models from the
                // one factory built above.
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

    // Built once, so the basket controller and currency provider read from the screen injectors on
    // first use are kept for the rest of the process.
    private val modifyBasketComponent by lazy {
        val screens = graph.screenInjectors
        val basket = screens.basketController
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
        val viewModels = ViewModelFactory(
            mapOf(
                AddOrRemoveBasketItemViewModel::class.java to Provider<ViewModel> {
                    // Each get() wraps the shared basket controller in a new
                    // BasketControllerV2Impl; DeliveryCache.getInstance() returns the process-wide
                    // cache.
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
            // errorReporter is the app-wide logger.
            override fun inject(fragment: ModifyBasketItemBottomSheetFragment) {
                fragment.viewModelFactory = viewModels
                fragment.errorReporter = logger
            }
        }
    }

    override fun getModifyBasketComponent(): ModifyBasketComponent = modifyBasketComponent

    /** The home tab's display-ads carousel: the ad SDK over the selected country, language and address. */
    override val component: DisplayAdsComponent by lazy {
        // Everything below is built once, on the first access of component, and shared by every
        // DisplayAdsFragment.
        val screens = graph.screenInjectors
        val prefs = screens.appPreference
        val events = graph.events
        val language = screens.preferencesModule.provideLanguagePreferences(prefs)
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        val requestData = AppCreativeRequestDataProvider(language, currency, screens.selectedAddressComponent)
        // Decided once at first access: false when the testing environment link's type is
        // PRODUCTION and true for any other type, so switching environments later does not change
        // this component.
        val isStaging = prefs.environmentSettings().getTestingEnvironmentLink().environmentType != EnvironmentType.PRODUCTION
        // One ad SDK provider for the process, configured with device info (including the RootBeer
        // root check), the request data and the staging flag.
        val sdk = GarvevoSdkProvider(
            this, GarvevoSdkSettingsProvider(AppDeviceInfoProvider(this, RootBeerChecker(RootBeer(this))), requestData, isStaging),
            GarvevoSdkLogger(logger),
        )
        // The same chain-id use case feeds both the vendor fetch used for redirections and the
        // vendor-id resolver used by the trackers.
        val chainIds = RetrieveDeeplinkChainIdUseCase()
        val redirections = CreativeRedirectionUseCase(
            FetchVendorUseCase(VendorRepositoryImpl(this, schedulers), screens.selectedAddressComponent, logger, chainIds),
            GetDeeplinkTypeUseCase(currency), ValidateWebUrl(),
        )
        // Shared by the loaded and click trackers of every view model.
        val vendorIds = CreativeVendorIdResolver(chainIds)
        val viewModels = ViewModelFactory(
            mapOf(
                DisplayAdsViewModel::class.java to Provider<ViewModel> {
                    // Each get() builds new use cases and trackers around the shared SDK,
                    // redirections and request data.
                    DisplayAdsViewModel(
                        sdk, AdDisplayBannerProviderUseCase(redirections), language, IsCarouselAutoScrollingEnabledUseCase(),
                        GetCarouselSpeedUseCase(), IsInternalWebViewEnabledUseCase(),
                        CreativesFetcherImpl(CreativesRequestBuilderUseCase(requestData)),
                        DisplayAdsLoadedTracker(events, vendorIds), DisplayAdClickTracker(events, vendorIds),
                    )
                }
            )
        )
        object : DisplayAdsComponent {
            override fun inject(fragment: DisplayAdsFragment) {
                // Both listing listeners are new for each fragment, built from the screens' menu
                // navigation factory.
                fragment.solmeLioListener = NordaVoModule().provideNordaVoFactory(screens.menuNavigationFactory)
                fragment.ixvoMexListingListener = ShopsModule().provideTalneBex(screens.menuNavigationFactory)
                fragment.viewModelFactory = viewModels
            }
        }
    }

    /** Built over the current session's networking component and chat session. */
    override fun getRiderInjector(): RiderInjector {
        // Built anew on each call.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        // network is read once here; the rider and order help-centre APIs of every view model from
        // this injector come from it, and they keep using it even if the session's component is
        // reset later.
        val network = networkComponent()
        val events = graph.events
        // Creates the chat session if none exists yet; the same session goes to the view models
        // and navigators of this injector.
        val chat = chatSession()
        val viewModels = ViewModelFactory(
            mapOf(
                RiderComponentViewModel::class.java to Provider<ViewModel> { RiderComponentViewModel(network.riderApi(), chat, events) },
                TelveRenViewModel::class.java to Provider<ViewModel> {
                    TelveRenViewModel(flags, network.orderHelpCenterApi(), schedulers, TelveRenAnalytics(events), logger)
                },
            )
        )
        // Each create() builds a navigator for the given context over the captured chat session;
        // the fragment, the V2 fragment and the new-message dialog share this factory.
        val navigators = object : RiderComponentNavigator.RiderComponentNavigatorFactory {
            override fun create(context: Context) = RiderComponentNavigator(context, chat, graph.module.provideAppInfo())
        }
        return object : RiderInjector {
            override fun injectRiderFragment(fragment: RiderComponentFragment) {
                fragment.viewModelFactory = viewModels
                fragment.riderComponentNavigatorFactory = navigators
            }

            override fun injectTelveRenWidget(widget: TelveRenWidgetFragment) {
                widget.viewModelFactory = viewModels
            }

            override fun injectNewMessageDialog(newMessageDialog: RiderNewMessageDialog) {
                newMessageDialog.viewModelFactory = viewModels
                // The dialog gets a new OrderAlertTracker on each injection.
                newMessageDialog.riderNewMessageTracker = OrderAlertTracker(events)
                newMessageDialog.riderComponentNavigatorFactory = navigators
                newMessageDialog.fwfHelper = flags
            }

            override fun injectTopPerformingRiderFragment(fragment: TopPerformingRiderFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectRiderFragmentV2(fragment: RiderComponentFragmentV2) {
                fragment.viewModelFactory = viewModels
                fragment.riderComponentNavigatorFactory = navigators
            }
        }
    }

    /** The menu item being viewed, shared by the menu and basket screens. */
    val menuItemResolver by lazy { MenuItemResolver() }

    /** Built over the current session's networking component. */
    override fun getBasketComponent(): BasketComponent {
        // Each call builds a new component, and its currency provider, basket controllers, menus,
        // reorder coordinator and view models are not shared with other calls.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val address = screens.selectedAddressComponent
        val events = graph.events
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        val basket = screens.basketController
        // basketV2 wraps screens.basketController and is shared by BasketViewModel,
        // CookingNotesViewModel and the menu repository built from it.
        val basketV2 = BasketControllerV2Impl(basket, logger, DeliveryCache.getInstance())
        val menuFlags = MenuFwfHelper(flags)
        // The menu repository and its cache controller both receive basketV2.
        val menus = MenuRepositoryImpl(graph.module.provideHungerApi(), basketV2, MenuCacheController(Gson(), logger, menuFlags, basketV2))
        val menuDtoCache = MenuDtoCache(screens.preferencesModule.provideAppPreferencesStore(this), graph.module.provideCoreManager(), logger)
        // The reorder coordinator is passed to BasketViewModel; its ReOrderBasketInitializer takes
        // the raw basket controller, not basketV2.
        val reorder = ReorderCoordinator(
            address, ReorderFwfChecker(flags), ReOrderBasketInitializer(basket, menus, address, flags, menuDtoCache, currency, logger),
        )
        // One SelectedVendorSet per call, handed both to BasketEntryPointViewModel and to
        // BasketEntryPointFragment's basketIconHelper, so the two see the same set only when they
        // come from the same component.
        val vendorIcons = SelectedVendorSet()
        val viewModels = ViewModelFactory(
            mapOf(
                BasketViewModel::class.java to Provider<ViewModel> {
                    // menuItemResolver is the app-wide lazy instance, so basket view models from
                    // different components share it.
                    BasketViewModel(
                        basketV2, OrderItemsMapper(OrderItemUiModelMapper(ItemPriceUiModelMapper(currency))), currency, menus, logger,
                        menuItemResolver, ReorderFwfChecker(flags), ShopInfoFactory(currency), OrderItemMapper(), CartAnalytics(events),
                        reorder, MinimumOrderMapper(currency), VendorRepositoryImpl(this, schedulers), address,
                    )
                },
                BasketEntryPointViewModel::class.java to Provider<ViewModel> {
                    BasketEntryPointViewModel(
                        screens.preferencesModule.provideBasketTooltipPreferences(prefs),
                        BasketEntryController(BasketRepository(screens.preferencesModule.provideAppDatabase(this).daoOne)),
                        logger, vendorIcons, ActiveBasketAnalytics(events),
                    )
                },
                CookingNotesViewModel::class.java to Provider<ViewModel> { CookingNotesViewModel(basketV2, events) },
            )
        )
        // One intent provider per call, shared by BasketActivity and BasketEntryPointFragment.
        val intents = MenuModule.provideMenuIntentProvider(
            screens.performanceTracker, menuFlags, BasketFwfHelper(flags), Settings(), screens.performanceTraceManager,
            screens.menuNavigationFactory, HelperModule().provideHelper(),
        )
        return object : BasketComponent {
            override fun inject(activity: BasketActivity) {
                activity.menuAndCheckoutIntentProvider = intents
                activity.loginIntentProvider = MenuModule.provideLoginHelper()
                // The basket navigator wraps the screens' menu navigator.
                activity.basketNavigator = MenuModule.provideMenuNavigationHelper(screens.menuNavigator)
                activity.viewModelFactory = viewModels
                activity.perfMonManager = screens.performanceTracker
                // A new BannerEligibility per activity, with a new analytics tracker behind its
                // Braze event interface.
                activity.userAcquisitionsHelper = BannerEligibility(
                    flags, screens.authPreferences, prefs.userPreferences,
                    graph.module.provideBrazeEventInterface(graph.module.provideAnalyticsTracker(this@VelreRexApp, logger, prefs)),
                )
            }

            override fun inject(fragment: BasketListFragment) {
                fragment.viewModelFactory = viewModels
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so this inject must run after attachment.
                fragment.modifyBasketViewHelper = ModifyBasketDialogLauncher(fragment.requireContext())
            }

            override fun inject(fragment: BasketEntryPointFragment) {
                // A new BasketFwfHelper for each fragment.
                fragment.basketFwfHelper = BasketFwfHelper(flags)
                fragment.intentProvider = intents
                fragment.viewModelFactory = viewModels
                fragment.basketIconHelper = vendorIcons
            }

            override fun inject(fragment: CookingNotesFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    /** Built over the current session's networking component. */
    override fun getOrderHistoryComponent(): OrderHistoryComponent {
        // Each call builds a new component; its menu and reorder objects are built the same way as
        // in getBasketComponent but are not shared with it.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val address = screens.selectedAddressComponent
        val events = graph.events
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        val basket = screens.basketController
        val basketV2 = BasketControllerV2Impl(basket, logger, DeliveryCache.getInstance())
        val menuFlags = MenuFwfHelper(flags)
        val menus = MenuRepositoryImpl(graph.module.provideHungerApi(), basketV2, MenuCacheController(Gson(), logger, menuFlags, basketV2))
        val menuDtoCache = MenuDtoCache(screens.preferencesModule.provideAppPreferencesStore(this), graph.module.provideCoreManager(), logger)
        val reorder = ReorderCoordinator(
            address, ReorderFwfChecker(flags), ReOrderBasketInitializer(basket, menus, address, flags, menuDtoCache, currency, logger),
        )
        // One tracker shared by the fragment and the OrderHistoryViewModel of this component.
        val tracker = OrderHistoryEventTracker(events)
        val viewModels = ViewModelFactory(
            mapOf(
                OrderHistoryViewModel::class.java to Provider<ViewModel> {
                    // networkComponent() is called inside the provider, so each view model uses
                    // the networking component current at its get(), not at component creation;
                    // the cast to NetworkGraph matches the only type networkComponent() builds.
                    OrderHistoryViewModel(
                        OrderHistoryRepositoryImpl((networkComponent() as NetworkGraph).orderGateway(), address),
                        OrderHistoryUiMapper(flags, currency, ReorderButtonUiMapper(address, reorder)),
                        SharedPrefsRedirectionStorage(this), networkComponent().vendorApi(), schedulers, address, tracker,
                    )
                },
                ReOrderViewModel::class.java to Provider<ViewModel> {
                    // ReOrderViewModel shares the reorder coordinator with the order history UI
                    // mapper's reorder button mapper and with its own repository.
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
        // One navigator per component, shared by every OrderHistoryFragment injected from it.
        val navigator = AppNavigatorImpl(
            flags, prefs, screens.preferencesModule.provideCountryPreferences(prefs), prefs.subscriptionPrefs,
            graph.module.provideNoOpRepository(), address, screens.performanceTracker, WalletIntentFactory(flags),
        )
        return object : OrderHistoryComponent {
            override fun inject(fragment: OrderHistoryFragment) {
                fragment.eventTracker = tracker
                // sadLoginNavigator() is called again for each injection.
                fragment.autoHandler = screens.sadLoginNavigator()
                fragment.orderDetailsNavigator = navigator
                fragment.menuNavigator = screens.menuNavigator
                fragment.hPlusBannerProvider = HPlusOrderHistoryBannerFactory()
                // A new LocaleContextAttacher for each fragment, over the module's core manager.
                fragment.appLanguageSynchronizer = LocaleContextAttacher(graph.module.provideCoreManager())
                fragment.viewModelFactory = viewModels
                // reorderViewHelper is built per injection from this component's intent provider.
                fragment.reorderViewHelper = screens.reorderViewHelper(intents)
            }
        }
    }

    /** Built over the current session's networking component. */
    override val torlaVioInjector: TorlaVioInjector
        get() {
            // A get() property: each read of torlaVioInjector builds new view-model providers.
            val screens = graph.screenInjectors
            val flags = screens.remoteFlags
            // network is captured here, so both view models from this injector keep using it even
            // after resetNetworkComponent().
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
                        // Each get() wraps the screens' basket controller in a new
                        // BasketControllerV2Impl.
                        BelriLinViewModel(
                            network.belriLinApi(), BasketControllerV2Impl(screens.basketController, logger, DeliveryCache.getInstance()), flags, logger,
                            TorlaVioTracker(graph.events), Dispatchers.IO,
                        )
                    },
                )
            )
            return object : TorlaVioInjector {
                override fun inject(fragment: TorlaVioBaseFragment) {
                    // Both fragment types share one factory.
                    fragment.viewModelFactory = viewModels
                }

                override fun inject(fragment: BelriLinFragment) {
                    fragment.viewModelFactory = viewModels
                }
            }
        }

    /** Built over the current session's networking component and chat session. */
    override val helpCenterComponent: HelpCenterComponent
        get() {
            // Each read of helpCenterComponent builds a new component; the chatSession() call
            // below creates the chat session if none exists.
            val screens = graph.screenInjectors
            val flags = screens.remoteFlags
            val prefs = screens.appPreference
            val network = networkComponent()
            val events = graph.events
            val chat = chatSession()
            // The map keys HelpCenterViewModel and zv.HelpCenterViewModel separately: they are
            // different classes with the same simple name, each with its own provider.
            val viewModels = ViewModelFactory(
                mapOf(
                    HelpCenterViewModel::class.java to Provider<ViewModel> { HelpCenterViewModel(GsonBridgeMessageCodec(logger)) },
                    HelpCenterEntryPointViewModel::class.java to Provider<ViewModel> {
                        HelpCenterEntryPointViewModel(
                            OrderEventTracker(events), flags,
                            CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs)),
                            network.hsApi(), schedulers, Dispatchers.Main,
                        )
                    },
                    RiderComponentViewModel::class.java to Provider<ViewModel> { RiderComponentViewModel(network.riderApi(), chat, events) },
                    zv.HelpCenterViewModel::class.java to Provider<ViewModel> {
                        zv.HelpCenterViewModel(
                            network.hsApi(), CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs)),
                            schedulers, Dispatchers.Main,
                        )
                    },
                    SupportHistoryViewModel::class.java to Provider<ViewModel> { SupportHistoryViewModel(network.orderHelpCenterApi(), schedulers) },
                )
            )
            // A local function, so each call makes a new navigator: the entry point, the container
            // fragment and every help-centre delegate get their own.
            fun navigator() = AppNavigatorImpl(
                flags, prefs, screens.preferencesModule.provideCountryPreferences(prefs), prefs.subscriptionPrefs,
                graph.module.provideNoOpRepository(), screens.selectedAddressComponent, screens.performanceTracker,
                WalletIntentFactory(flags),
            )
            return object : HelpCenterComponent {
                override fun injectIntoHelpCenterActivity(target: HelpCenterActivity) {
                    target.viewModelFactory = viewModels
                    // target.logger is the screen injectors' logger, while the deep-link handler
                    // below takes the app-wide logger.
                    target.logger = screens.logger
                    target.appLanguageSynchronizer = LocaleContextAttacher(graph.module.provideCoreManager())
                    target.deepLinkUrlHandler = graph.module.provideErrorLogger(target, logger)
                }

                override fun injectIntoEntryPointFragment(target: HelpCenterEntryPointFragment) {
                    target.orderDetailsNavigator = navigator()
                    target.viewModelFactory = viewModels
                }

                override fun injectIntoContainerFragment(target: HelpCenterContainerFragment) {
                    target.orderDetailsNavigator = navigator()
                    target.viewModelFactory = viewModels
                }

                override fun inject(fragment: SupportHistoryFragment) {
                    fragment.viewModelFactory = viewModels
                    // Each delegate this factory builds gets a new navigator, along with the
                    // activity and fragment-manager suppliers the fragment passes in.
                    fragment.helpCenterDelegateFactory = object : HelpCenterDelegate.Factory {
                        override fun create(
                            activityProvider: () -> FragmentActivity,
                            helpCenterViewModel: zv.HelpCenterViewModel,
                            fragmentManagerProvider: () -> FragmentManager,
                        ) = HelpCenterDelegate(activityProvider, helpCenterViewModel, fragmentManagerProvider, navigator())
                    }
                }

                override fun injectIntoRiderPopupFragment(target: HelpCenterEntryPointRiderPopupFragment) {
                    target.viewModelFactory = viewModels
                    // A new navigator factory per popup, over the chat session captured by this
                    // component.
                    target.riderComponentNavigatorFactory = object : RiderComponentNavigator.RiderComponentNavigatorFactory {
                        override fun create(context: Context) = RiderComponentNavigator(context, chat, graph.module.provideAppInfo())
                    }
                }
            }
        }

    /**
     * The meals swimlane over the current session's networking component. Wired: its data
     * ([ZenviLiaComponent.swimlaneDependencies]) and [ZenviLiaFragment]; the swimlane views stay
     * unset, since no see-all action is implemented in the tree.
     */
    override val zenviLiaComponent: ZenviLiaComponent
        get() {
            // Each read of zenviLiaComponent builds a new repository over the current networking
            // component.
            val flags = RemoteFlags.getInstance()
            // swimlanes is shared by swimlaneDependencies and by every ZenviLiaViewModel the
            // fragment's factory creates.
            val swimlanes = ZenviLiaRepositoryImpl(networkComponent().zenviLiaApi(), schedulers)
            return object : ZenviLiaComponent {
                override val swimlaneDependencies = ZenviLiaProviderImpl(swimlanes, flags)

                override fun injectDependencies(view: ZenviLiaView) = Unit

                override fun injectFragment(fragment: ZenviLiaFragment) {
                    fragment.fwfHelper = flags
                    fragment.homeNavigator = graph.module.provideNoOpRepository()
                    fragment.viewModelFactory = object : ZenviLiaViewModel.Factory {
                        // Each create() builds a view model for one coordinate pair over the
                        // shared repository.
                        override fun create(latitude: Double, longitude: Double) = ZenviLiaViewModel(latitude, longitude, swimlanes)
                    }
                }

                override fun injectSwimlaneViewModel(view: ZenviLiaView2) = Unit
            }
        }

    /**
     * The order-tracking widgets of the home and order screens, built over the current session's
     * networking component. [ZalroZaFragment]'s navigator stays unset: no implementation of
     * ZalroZaAttachable exists in the tree.
     */
    override fun getOrderTrackingComponent(): OrderTrackingComponent {
        // Built anew on each call; network is read once and used by every view model from this
        // component.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val network = networkComponent()
        val events = graph.events
        val viewModels = ViewModelFactory(
            mapOf(
                LiveOrderWidgetViewModel::class.java to Provider<ViewModel> {
                    // this inside the Provider lambda refers to VelreRexApp, since a lambda has no
                    // receiver of its own.
                    LiveOrderWidgetViewModel(network.orderTrackingApi(), network.hsApi(), schedulers, screens.logger, flags, this, events)
                },
                LiveOrderWidgetViewModelV2::class.java to Provider<ViewModel> {
                    // The V2 view model takes the same arguments without hsApi.
                    LiveOrderWidgetViewModelV2(network.orderTrackingApi(), schedulers, screens.logger, flags, this, events)
                },
                LanraVelViewModel::class.java to Provider<ViewModel> { LanraVelViewModel(LanraVelAnalytics(events), flags) },
                PickupInstructionsViewModel::class.java to Provider<ViewModel> {
                    PickupInstructionsViewModel(flags, network.orderApi(), schedulers, PickupOrderTracker(events))
                },
                OtpAutoCompInfoViewModel::class.java to Provider<ViewModel> {
                    OtpAutoCompInfoViewModel(network.orderApi(), schedulers, flags, AutoCompVoucherBannerTracker(events), logger)
                },
                ReactiveCompViewModel::class.java to Provider<ViewModel> {
                    ReactiveCompViewModel(network.orderHelpCenterApi(), flags, OrderDetailsAnalytics(events), schedulers)
                },
                BannerViewModel::class.java to Provider<ViewModel> { BannerViewModel(flags, CharityRamadanBannerTracker(events)) },
            )
        )
        // One navigator shared by every fragment injected from this component.
        val navigator = AppNavigatorImpl(
            flags, prefs, screens.preferencesModule.provideCountryPreferences(prefs), prefs.subscriptionPrefs,
            graph.module.provideNoOpRepository(), screens.selectedAddressComponent, screens.performanceTracker, WalletIntentFactory(flags),
        )
        return object : OrderTrackingComponent {
            override fun injectLiveRecentOrdersBottomSheet(recentOrderBottomSheet: LiveRecentOrdersBottomSheet) {
                recentOrderBottomSheet.viewModelFactory = viewModels
                recentOrderBottomSheet.orderDetailsNavigator = navigator
            }

            override fun injectLanraVelStatusesFragment(lanraVelStatusesFragment: LanraVelStatusesFragment) {
                lanraVelStatusesFragment.viewModelFactory = viewModels
            }

            override fun injectZalroZaFragment(zalroZaFragment: ZalroZaFragment) = Unit

            override fun injectLiveOrderWidgetFragmentV2(ordersWidgetFragment: LiveOrderWidgetFragmentV2) {
                ordersWidgetFragment.viewModelFactory = viewModels
                ordersWidgetFragment.orderDetailsNavigator = navigator
            }

            override fun injectOtpPickupInstructionsFragmentV2(otpPickupInstructionsFragment: OtpPickupInstructionsFragmentV2) {
                otpPickupInstructionsFragment.viewModelFactory = viewModels
            }

            override fun injectLiveOrderWidgetFragment(ordersWidgetFragment: LiveOrderWidgetFragment) {
                ordersWidgetFragment.orderDetailsNavigator = navigator
                ordersWidgetFragment.viewModelFactory = viewModels
            }

            override fun injectOtpPickupInstructionsFragment(otpPickupInstructionsFragment: OtpPickupInstructionsFragment) {
                otpPickupInstructionsFragment.viewModelFactory = viewModels
            }

            override fun injectRamadanDonationsBannerFragment(ordersWidgetFragment: RamadanDonationsBannerFragment) {
                ordersWidgetFragment.viewModelFactory = viewModels
                ordersWidgetFragment.orderDetailsNavigator = navigator
            }

            override fun injectGazaBannerFragment(gazaBannerFragment: GazaBannerFragment) {
                // The Gaza banner fragment gets the flags and the navigator but no view-model
                // factory.
                gazaBannerFragment.remoteFlags = flags
                gazaBannerFragment.orderDetailsNavigator = navigator
            }

            override fun injectOtpAutoCompInfoFragment(otpAutoCompInfoFragment: OtpAutoCompInfoFragment) {
                otpAutoCompInfoFragment.viewModelFactory = viewModels
            }

            override fun injectReactiveCompFragment(reactiveCompFragment: ReactiveCompFragment) {
                reactiveCompFragment.viewModelFactory = viewModels
                reactiveCompFragment.navigator = navigator
                // A new WalletIntentFactory per injection, separate from the one the navigator
                // holds.
                reactiveCompFragment.walletIntentFactory = WalletIntentFactory(flags)
            }
        }
    }

    /** The tipping screens, built over the current session's networking component. */
    override fun getZendaTecComponent(): ZendaTecComponent {
        // Built anew on each call; the factories below capture its riderApi, currency provider and
        // mapper.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val riderApi = networkComponent().riderApi()
        val events = graph.events
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
        val locale = LocaleContextAttacher(graph.module.provideCoreManager())
        // RepositoryResolver gets both tipping repositories over the same riderApi; the V1 and V2
        // widget fragments receive it as their repository factory.
        val repositories = RepositoryResolver(RiderApiTippingRepository(riderApi, schedulers), OrderTippingRepository(riderApi, schedulers))
        // A SAM lambda: each screen type asked for gets a new FwfExperiment over the same flags.
        val experiments = FwfExperiment.FwfExperimentFactory { screenType -> FwfExperiment(flags, screenType) }
        // The V1 and V2 widgets and the post-order bottom sheet all build their analytics through
        // this one factory.
        val widgetAnalytics = object : TipWidgetAnalytics.FenveLixAnalyticsFactory {
            override fun create(entryPointConfig: EntryPointConfig) = TipWidgetAnalytics(events, entryPointConfig)
        }
        // Each post-order analytics object binds the graph's events to the entry-point config the
        // fragment passes in.
        val postOrderAnalytics = object : PostOrderTipAnalytics.FenveLixAnalyticsFactory {
            override fun create(entryPointConfig: EntryPointConfig) = PostOrderTipAnalytics(events, entryPointConfig)
        }
        // The post-order fragments create their view models through this factory, each with the
        // event tracker the fragment supplies.
        val postOrderViewModels = object : PostOrderFenveLixViewModel.Factory {
            override fun create(eventTracker: PostOrderTipAnalytics) =
                PostOrderFenveLixViewModel(riderApi, logger, flags, currency, eventTracker, schedulers)
        }
        // One mapper shared by the V1 and V2 tip widget view models; the last argument is the app.
        val mapper = ZendaTecMapper(flags, currency, ZendaTecThemeProvider(flags, Gson()), this)
        return object : ZendaTecComponent {
            // The V1 and V2 post-order fragments receive the same three members.
            override fun injectPostOrderFragment(fragment: PostOrderZendaTecFragment) {
                fragment.viewModelFactory = postOrderViewModels
                fragment.appLanguageSynchronizer = locale
                fragment.eventTrackerFactory = postOrderAnalytics
            }

            override fun injectPostOrderFragmentV2(fragment: PostOrderZendaTecFragmentV2) {
                fragment.appLanguageSynchronizer = locale
                fragment.eventTrackerFactory = postOrderAnalytics
                fragment.viewModelFactory = postOrderViewModels
            }

            override fun injectWidgetFragment(fragment: ZendaTecWidgetFragment) {
                fragment.zendaTecRepositoryFactory = repositories
                fragment.viewModelFactory = object : TipWidgetViewModel.Factory {
                    override fun create(
                        zendaTecRepository: TippingRepository,
                        eventTracker: TipWidgetAnalytics,
                        featureConfig: FwfExperiment,
                        fenveLixLocalStorage: FenveLixStore,
                    ) = TipWidgetViewModel(zendaTecRepository, mapper, logger, eventTracker, featureConfig, fenveLixLocalStorage)
                }
                fragment.eventTrackerFactory = widgetAnalytics
                fragment.configFactory = experiments
                fragment.errorReporter = logger
            }

            override fun injectWidgetFragmentV2(fragment: ZendaTecWidgetFragmentV2) {
                fragment.viewModelFactory = object : TipWidgetViewModelV2.FenveLixViewModelFactory {
                    override fun createViewModel(
                        zendaTecRepository: TippingRepository,
                        eventTracker: TipWidgetAnalytics,
                        featureConfig: FwfExperiment,
                        fenveLixLocalStorage: FenveLixStore,
                    ) = TipWidgetViewModelV2(zendaTecRepository, mapper, logger, eventTracker, featureConfig, fenveLixLocalStorage)
                }
                fragment.errorReporter = logger
                fragment.eventTrackerFactory = widgetAnalytics
                fragment.configFactory = experiments
                fragment.zendaTecRepositoryFactory = repositories
            }

            override fun injectPostOrderBottomSheet(sheet: PostOrderZendaTecBottomSheet) {
                sheet.eventTrackerFactory = widgetAnalytics
                sheet.viewModelFactory = object : PostOrderZendaTecViewModel.ViewModelFactory {
                    override fun create(eventTracker: TipWidgetAnalytics, fenveLixLocalSource: FenveLixStore) =
                        PostOrderZendaTecViewModel(eventTracker, fenveLixLocalSource)
                }
                // Each create() wraps the SharedPreferences the sheet supplies.
                sheet.fenveLixLocalSourceFactory = object : SharedPrefsFenveLixStore.Factory {
                    override fun create(prefs: SharedPreferences) = SharedPrefsFenveLixStore(prefs)
                }
            }
        }
    }

    /** Tells the subscription screens' listener that the Flutter cancellation flow finished. */
    val cancellationNotifier by lazy { CancellationNotifier() }

    /** The subscription (H+) screens, built over the current session's networking component. */
    override fun getComponent(): SubscriptionScreensComponent {
        // Built anew on each call; the sign-up, data and subscription view models share one
        // repository over the current subscription API.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val address = screens.selectedAddressComponent
        val events = graph.events
        val languages = screens.preferencesModule.provideLanguagePreferences(prefs)
        // contentCards is passed both to the cancellation navigator and to each manage fragment's
        // user saving repository.
        val contentCards = graph.module.provideBrazeLanguageManager(graph.module.provideBraze(this), languages)
        val config = SubscriptionConfig(flags)
        val repository = SubscriptionRepositoryImpl(networkComponent().subscriptionApi(), schedulers)
        val tracker = BundleSubscriptionAnalyticsTracker(
            events, graph.module.provideBrazeEventInterface(graph.module.provideAnalyticsTracker(this, logger, prefs)), screens.logger,
        )
        val viewModels = ViewModelFactory(
            mapOf(
                SubscriptionSignUpViewModel::class.java to Provider<ViewModel> {
                    // cancellationNotifier is the app-wide lazy instance, so sign-up view models
                    // from any component share it.
                    SubscriptionSignUpViewModel(
                        repository, tracker, screens.logger, flags, screens.preferencesModule.provideSubscriptionPreferences(prefs),
                        cancellationNotifier, SelectedAddressLocationProvider(address),
                    )
                },
                DataViewModel::class.java to Provider<ViewModel> { DataViewModel(repository) },
                SubscriptionViewModel::class.java to Provider<ViewModel> { SubscriptionViewModel(repository, config) },
            )
        )
        // One navigator per component, shared by the manage fragment, the manage subscription
        // activity and the new-users dialog.
        val navigator = CancellationNavigator(address, prefs, contentCards, languages)
        // A flags manager built per component with its own CrashlyticsFlagsAnnotator; only the
        // manage fragment's user provider uses it.
        val flagsTracker = graph.module.provideFwfManager(
            graph.module.provideFwfFetcher(flags, prefs, CrashlyticsFlagsAnnotator(flags, logger, Dispatchers.IO)),
            graph.module.provideFwfInPrefHelper(prefs),
        )
        return object : SubscriptionScreensComponent {
            override fun injectPlansFragment(fragment: HPlusPlansFragment) {
                fragment.viewModelFactory = viewModels
                fragment.subscriptionFwfHelper = config
            }

            override fun injectManageFragment(fragment: HPlusManageFragment) {
                fragment.viewModelFactory = viewModels
                // A new UserSavingRepository for each manage fragment.
                fragment.hPlusUserProvider = UserSavingRepository(flagsTracker, prefs, contentCards)
                fragment.hPlusNavigator = navigator
                fragment.subscriptionFwfHelper = config
            }

            /** The activity only hosts the plans fragment and injects no members of its own. */
            override fun injectPlansActivity(activity: HPlusPlansActivity) = Unit

            override fun injectCreateSubscriptionActivity(activity: CreateSubscriptionRedesignActivity) {
                activity.viewModelFactory = viewModels
            }

            /** Its androidInjector (dagger.android dispatching for its fragments) is not built here and stays unset. */
            override fun injectManageSubscriptionActivity(activity: ManageSubscriptionActivity) {
                activity.viewModelFactory = viewModels
                activity.hPlusNavigator = navigator
            }

            /** The activity only hosts the manage fragment and injects no members of its own. */
            override fun injectHPlusManageActivity(activity: HPlusManageActivity) = Unit

            override fun injectSubscriptionMovFragment(fragment: SubscriptionMovFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectApplyVoucherDialog(dialog: HPlusApplyVoucherDialog) {
                dialog.viewModelFactory = viewModels
            }

            override fun injectNewUsersDialog(dialog: HsNewUsersDialogFragment) {
                dialog.hPlusNavigator = navigator
                dialog.tracker = tracker
            }

            override fun injectBenefitFragment(fragment: SubscriptionBenefitFragment) {
                fragment.viewModelFactory = viewModels
            }
        }
    }

    /** The payment feature's screens, built over the current session's networking component. */
    override fun getPaymentFeatureComponent(): app.payment.di.PaymentComponent {
        // Built anew on each call over the current networking component.
        val screens = graph.screenInjectors
        val flags = screens.remoteFlags
        val network = networkComponent()
        val events = graph.events
        // One FintechRepository per component, shared by the selection, HPay, preferred-phone,
        // processing, CVV, missed-payment and payment view models; PayLater and the summary take
        // their APIs directly.
        val fintech = FintechRepository(
            network.paymentApi(), schedulers, network.creditCardApi(), network.paymentFraudApi(), network.orderApi(),
            FwfFlagChecker(flags), network.hsApi(),
        )
        val viewModels = ViewModelFactory(
            mapOf(
                PaymentSelectionViewModel::class.java to Provider<ViewModel> { PaymentSelectionViewModel(fintech) },
                HPayViewModel::class.java to Provider<ViewModel> { HPayViewModel(fintech, screens.selectedAddressComponent) },
                PreferredPhoneViewModel::class.java to Provider<ViewModel> { PreferredPhoneViewModel(fintech) },
            )
        )
        // One locale callback per component, set as the payment activity's dependencyProvider.
        val localeCallback = LanguageActivityCallback(graph.module.provideCoreManager())
        return object : app.payment.di.PaymentComponent {
            override fun injectPaymentBottomSheet(fragment: PaymentBottomSheetFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectPaymentStatus(fragment: PaymentStatusFragment) {
                // Each create() builds a processing view model from the config and the three
                // strings the fragment passes, over the shared fintech repository.
                fragment.viewModelFactory = object : PaymentProcessingViewModel.PaymentProcessingViewModelFactory {
                    override fun create(
                        paymentConfig: PaymentConfig,
                        defaultPayProgressTitle: String,
                        defaultPayProgressDescription: String,
                        endingWith: String,
                    ) = PaymentProcessingViewModel(
                        paymentConfig, defaultPayProgressTitle, defaultPayProgressDescription, endingWith, fintech, schedulers,
                    )
                }
            }

            /** Not wired: the fragment's only injected member (dependencyProvider) is protected, so it can't be set from here. */
            override fun injectCardAuthentication(fragment: CardAuthenticationFragment) = Unit

            override fun injectPayLater(fragment: PayLaterFragment) {
                // PayLater gets its own factory over the order API rather than the shared
                // ViewModelFactory.
                fragment.viewModelFactory = PayLaterViewModel.OrderApiFactory(network.orderApi())
                fragment.currencyProvider =
                    CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
            }

            override fun injectHPayMoreOption(fragment: HPayMoreOptionFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectCvv(fragment: CvvFragment) {
                fragment.viewModelFactory = object : CvvViewModel.ViewModelFactory {
                    // The CVV URL and invalid-CVV message come from the fragment at create() time.
                    override fun create(cvvUrl: String, invalidCvvMessage: String) = CvvViewModel(cvvUrl, invalidCvvMessage, fintech)
                }
            }

            override fun injectMissedPaymentCard(fragment: MissedPaymentCardFragment) {
                fragment.viewModelFactory = object : FintechViewModel.Factory {
                    // referenceId and referenceType are supplied by the fragment at create() time.
                    override fun create(referenceId: String, referenceType: String) = FintechViewModel(fintech, referenceId, referenceType)
                }
            }

            override fun injectChangePhoneNumber(fragment: ChangePhoneNumberFragment) {
                fragment.viewModelFactory = viewModels
            }

            override fun injectPaymentActivity(activity: PaymentActivity) {
                // Each PaymentViewModel gets a new PaymentAnalytics and the SavedStateHandle the
                // activity passes in.
                activity.viewModelFactory = object : com.velrerex.payment.PaymentViewModel.PaymentViewModelFactory {
                    override fun create(savedStateHandle: SavedStateHandle, paymentConfig: PaymentConfig) =
                        com.velrerex.payment.PaymentViewModel(savedStateHandle, paymentConfig, fintech, PaymentAnalytics(events), flags)
                }
                activity.dependencyProvider = localeCallback
            }

            override fun injectPaymentSummary(fragment: PaymentSummaryFragment) {
                // The summary fragment's factory wraps the payment API directly.
                fragment.viewModelFactory = PaymentSummaryViewModel.RepositoryFactory(network.paymentApi())
            }
        }
    }

    /** Built over the current session's networking component. */
    override val otpInjector: OtpFragmentInjector
        get() {
            // Each read of otpInjector builds a new injector; its TorlaVio state view model is
            // built as in torlaVioInjector, but from this injector's network.
            val screens = graph.screenInjectors
            val flags = screens.remoteFlags
            val network = networkComponent()
            val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
            val events = graph.events
            val viewModels = ViewModelFactory(
                mapOf(
                    ReviewReplacementViewModel::class.java to Provider<ViewModel> {
                        ReviewReplacementViewModel(QcTimerViewModel(flags), ReplacementTracker(events))
                    },
                    QcTorlaVioStateViewModel::class.java to Provider<ViewModel> {
                        QcTorlaVioStateViewModel(
                            TorlaVioRepositoryImpl(network.obviFenApi(), network.orderApi(), flags, Dispatchers.IO), TorlaVioMapper(currency, logger),
                        )
                    },
                )
            )
            return object : OtpFragmentInjector {
                override fun inject(fragment: JalveRaOTPFragment) {
                    fragment.viewModelFactory = viewModels
                    // A new JalveRaLauncher for each fragment.
                    fragment.qcJalveRa = JalveRaLauncher(flags)
                }
            }
        }

    // Each call returns a new injector, and each bottom sheet gets a new ExpeditionAnalytics over
    // the graph's events.
    override fun getDeliveryOptionConfirmationInjector(): DeliveryOptionConfirmationInjector = object : DeliveryOptionConfirmationInjector {
        override fun inject(bottomSheet: DeliveryOptionConfirmationBottomSheet) {
            bottomSheet.pickupAnalytics = ExpeditionAnalytics(graph.events)
        }
    }

    /** The chat session, built on first use and kept in [chatSessionApi]. */
    @Synchronized
    fun chatSession(): ChatSessionApi = chatSessionApi ?: graph.screenInjectors.let { screens ->
        AppServicesFactory().create(
            this, screens.appPreference, logger, screens.logger, screens.remoteFlags,
            screens.serviceModule.provideContextHolder(this),
            PushTokenProcessor(screens.serviceModule.provideFirebaseSender(screens.logger), schedulers, screens.logger),
            graph.orderTrackingAnalytics,
        )
    }.also { chatSessionApi = it }

    // Synchronized on the app instance like networkComponent() and chatSession(), so a reset
    // cannot interleave with networkComponent() building and storing a new component.
    @Synchronized
    fun resetNetworkComponent() {
        // Only the cache is cleared: components, injectors and view models that already captured
        // the old networking component keep using it, and the next networkComponent() call builds
        // a new one.
        network = null
    }

    // Goes through networkComponent(), so it builds the networking component when none is cached.
    fun hsApi(): HsApi = networkComponent().hsApi()

    // Same result as hsApi(), under a getter-style name.
    fun getHsApi(): HsApi = hsApi()

    // Also builds the networking component when none is cached.
    fun subscriptionApi(): SubscriptionRepository = networkComponent().subscriptionApi()

    /** The interceptor that signs API requests with the user's token. */
    fun getPreferences(): Interceptor = AuthHeaderInterceptor(this, AppPreference.getInstance(this), RemoteFlags.getInstance())

    // Only backgrounding is recorded; the foreground, resume and pause callbacks do nothing.
    override fun onAppForeground() = Unit

    // The flag is never set back to false here; it stays true until other code clears it.
    override fun onAppBackground() {
        isInBackground = true
    }

    override fun onAppResumed() = Unit

    override fun onAppPaused() = Unit

    // Gives static access to the single application instance.
    companion object {
        @JvmStatic
        lateinit var instance: VelreRexApp
            /**
             * Only this class can assign it.
             */
            private set

        /**
         * Returns the application itself as a Context, and fails the same way as instance when
         * called before onCreate.
         */
        @JvmStatic
        fun getContext(): Context = instance
    }
}
