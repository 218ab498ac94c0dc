/*
 * Fills the fields of payment, menu, order-tracking and support screens, with one inject overload
 * per screen type, from the singletons and modules exposed by ScreenInjectorFactory. Three lazy
 * values live as long as this component: the joker offer manager, the menu view model factory
 * built on it, and the marker view factory. Every screen injected through one instance therefore
 * shares them. Everything else is built at injection, and the schedulers, events and networking
 * getters are re-read on each access. Helpers such as paymentApi and orderDetailsNavigator return
 * new objects on every call, and order details are handed to a new OrderDetailsGraph.
 */
package app.payment3

import app.basket4.ModifyBasketDialogLauncher
import app.basket9.MenuFwfHelper
import app.di3.ScreenInjectorFactory
import app.factory2.OrderItemUiModelMapper
import app.menu2.MenuAdapterFactory
import app.navigation.AppNavigatorImpl
import app.provider.WalletIntentFactory
import app.menu5.MenuViewHolderFactory
import app.menu7.MenuItemUiMapper
import app.prefs.CountryCurrencyProvider
import app.subscription2.SubscriptionEligibility
import app.ui.util.ImageLoader
import com.bumptech.glide.Glide
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity
import com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view.PaymentFailureOptionsDialogActivity
import com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view.PaymentFailureOptionsDialogActivityMembersInjector
import checkout.payment.PaymentOptionsPresenter
import payment4.PaymentPresenter
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.android.web.v6.screens.addcard.cardinfos.view.AddCreditCardFragment
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivityInjector
import torlavio.TorlaVioTracker
import app.analytics8.WcGameEventTracker
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentViewFragment
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuViewModelFactory
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.MenuItemFragment
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity
import com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity_MembersInjector
import app.invoices.VatInvoicesPresenter
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity
import cyvetix.DirectionsAnalytics
import home.campaign.ImageLoaderProvider
import logging.AppLogger
import logging.ErrorLogger
import pricing.ItemPriceUiModelMapper
import session.Credentials
import subscription.model.SubscriptionConfig
import android.content.Context
import app.basket2.BasketSummaryBuilder
import app.di3.HelperModule
import app.di3.MenuModule
import app.helpers.DistanceFormatter
import basketflags.BasketFwfHelper
import com.bumptech.glide.RequestManager
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity_MembersInjector
import location3.DropOffLocation
import menudata.Settings
import tracking2.ShopDetailTrackerHelper
import tracking2.ShopMenuTracker
import tracking2.ShopOfferGtmTrackerHelper
import analytics3.CancelOrderTracker
import androidx.lifecycle.ViewModel
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.network.api.ErrorStrings
import app.payment.eligibility.PaymentEligibilityViewModel
import app.payment6.PaymentApi
import app.util3.SchedulerTransformers
import app.wallet.analytics.PaymentAnalytics
import cec.CECViewModel
import com.velrerex.android.web.v6.screens.addcard.cardinfos.view.AddCreditCardFragment_MembersInjector
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment_MembersInjector
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivityInjector
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivityMembersInjector
import fwf.FwfFlagChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import order.CallbackOrderRepository
import order.HSOrderDetailsRepository
import payment.PaymentApiRepository
import app.address2.AddressFormatter
import app.chat4.DriverInfoUiMapper
import app.di.factories.OrderStatusMapper
import app.di.factories.ProgressBarUiModelMapper
import app.di11.MarkerViewFactory_Factory
import app.di11.MarkerViewFactory_Factory_Impl
import app.di11.MapMarkerFactory
import app.di11.MapTrackingViewModel
import app.di11.OrderTrackingUiMapper
import app.factory5.OrderTrackingAnalytics
import app.maproute.MapRouteAnimatorFactory
import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimatorProvider
import contact.options.OrderContactTracker
import order.OrderTrackingRepositoryImpl
import orderdetails.OrderDetailsRepositoryFactory
import orderdetails.pollers.OrderDetailsPoller
import orderdetails.pollers.OrderTrackingServicePoller
import loadchat.LoadChatPresenter
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel
import payment.status.PaymentStatusViewModel

/**
 * The [PaymentComponent] of the application, built by hand from the graph's modules ([screens]).
 * The menu screens ([MenuAndCheckoutActivity], [MenuFragment], [MenuItemFragment]) share one view
 * model factory; the payment screens reach the current session's endpoints through [network].
 * [OrderDetailsActivity] gets its objects from [OrderDetailsGraph]; [AddCreditCardActivity] and
 * [CheckoutActivity] inject no members.
 */
class AppPaymentComponent(private val screens: ScreenInjectorFactory) : PaymentComponent {

    /** One joker offer manager for the menu screen and its view model, so both see the same state. */
    private val jokerOfferManager by lazy { menuJokerOfferManager(screens) }

    /**
     * Built on first access by a menu screen. Reading it also initialises jokerOfferManager, so
     * the factory and the fields set from jokerOfferManager refer to the same manager.
     */
    private val menuViewModels by lazy { menuViewModelFactory(screens, jokerOfferManager) }

    /**
     * A getter, not a stored value, so each use reads screens.graph.schedulers again instead of
     * keeping the first result.
     */
    private val schedulers get() = screens.graph.schedulers

    /** The current session's networking component (it is dropped and rebuilt after a logout). */
    private val network get() = (screens.context as NetworkComponentProvider).networkComponent()

    /**
     * Read on each access like schedulers, so every tracker built below wraps whatever
     * screens.graph.events returns at that moment.
     */
    private val events get() = screens.graph.events

    /** The payment, card and wallet endpoints of the current session. */
    private fun paymentApi(): PaymentApi = network.let { net ->
        PaymentApiRepository(
            net.paymentApi(), schedulers, net.creditCardApi(), net.orderApi(), ErrorStrings(screens.context), net.hsApi(),
            FwfFlagChecker(screens.remoteFlags),
        )
    }

    /**
     * requireContext throws if the fragment is not attached to a context, so this must run after
     * attachment. The view model factory and joker offer manager are the component-wide lazies.
     * The trackers, logger, adapter factory and subscription helper are new for each injection.
     */
    override fun inject(fragment: MenuFragment) {
        val module = screens.module
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val context = fragment.requireContext()
        fragment.appLanguage = module.provideCoreManager()
        fragment.authPreferences = screens.authPreferences
        fragment.tracker = DirectionsAnalytics(events)
        fragment.utils = module.provideAppInfoManager()
        fragment.logger = AppLogger()
        fragment.perfMonManager = screens.performanceTracker
        fragment.viewModelFactory = menuViewModels
        fragment.jokerOfferManager = jokerOfferManager
        // Glide.with(fragment) ties image requests to the fragment's lifecycle. The adapter
        // factory itself is rebuilt for each injected fragment.
        fragment.menuAdapterFactory = menuAdapterFactory(context, Glide.with(fragment))
        fragment.menuGroupsHelper = screens.menuGroupsHelper
        // The subscription preferences and the app preferences both come from the same
        // screens.appPreference read at the top of the method.
        fragment.subscriptionMenuHelper = SubscriptionEligibility(
            SubscriptionConfig(flags), screens.preferencesModule.provideSubscriptionPreferences(prefs), prefs,
        )
        fragment.modifyBasketViewHelper = ModifyBasketDialogLauncher(context)
    }

    /** The activity only hosts the card fragments and injects no members of its own. */
    override fun inject(activity: AddCreditCardActivity) = Unit

    /**
     * paymentApi() is called here, so the fragment's repository holds the endpoints of the
     * networking component that is current at injection time.
     */
    override fun inject(frag: AddCreditCardFragment) {
        AddCreditCardFragment_MembersInjector.setErrorReporter(frag, screens.errorReporter)
        AddCreditCardFragment_MembersInjector.setPaymentRepository(frag, paymentApi())
        AddCreditCardFragment_MembersInjector.setPaymentAnalytics(frag, PaymentAnalytics(events))
    }

    /**
     * One CountryCurrencyProvider instance feeds both the price mapper and the countryPref field,
     * so the fragment and its mapper format prices from the same preferences object.
     */
    override fun inject(fragment: MenuItemFragment) {
        val countryPref = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))
        fragment.logger = AppLogger()
        fragment.orderItemUiModelMapper = OrderItemUiModelMapper(ItemPriceUiModelMapper(countryPref))
        fragment.utils = screens.module.provideAppInfoManager()
        fragment.appLanguage = screens.module.provideCoreManager()
        fragment.instances = Credentials.instance
        fragment.countryPref = countryPref
        fragment.viewModelFactory = menuViewModels
    }

    /** Builds a map pin view for a context (the tracking map and its route animator share one). */
    private val markerViews by lazy { MarkerViewFactory_Factory_Impl.create(MarkerViewFactory_Factory()).get() }

    /**
     * markers and pinLabels are created once and passed both to the view model and to the mappers
     * inside it, so the map state builder and the view model use the same instances.
     */
    override fun inject(activity: MapTrackingActivity) {
        val flags = screens.remoteFlags
        // The networking component is read once into net and captured by the provider lambda. A
        // view model created later therefore uses the component read at injection, even if network
        // would return a different one by then.
        val net = network
        val markers = MapMarkerFactory(flags)
        val pinLabels = AddressFormatter(screens.context)
        val languages = screens.preferencesModule.provideLanguagePreferences(screens.appPreference)
        activity.viewModelFactory = ViewModelFactory(
            mapOf(
                MapTrackingViewModel::class.java to Provider<ViewModel> {
                    // The provider builds a new view model, with new pollers and mappers, each
                    // time the factory is asked. Only the flags, markers, pin labels and net
                    // captured above are shared between those view models.
                    MapTrackingViewModel(
                        flags,
                        screens.graph.orderTrackingAnalytics,
                        OrderTrackingServicePoller(OrderTrackingRepositoryImpl(net.orderTrackingApi(), schedulers, screens.graph.fwfFlagsManager)),
                        OrderDetailsPoller(OrderDetailsRepositoryFactory().selectRepository(HSOrderDetailsRepository(net.orderApi(), flags, schedulers), CallbackOrderRepository(flags), flags)),
                        markers,
                        OrderTrackingUiMapper(
                            flags,
                            MapStateBuilder(flags, markers, pinLabels),
                            OrderStatusMapper(flags, languages, ProgressBarUiModelMapper(flags)),
                            DriverInfoUiMapper(),
                        ),
                        screens.errorReporter,
                        pinLabels,
                    )
                }
            )
        )
        // The animator factory receives lambdas rather than values; whenever it calls them they
        // return the same flags and the component-wide markerViews.
        activity.mapRouteAnimatorFactory = MapRouteAnimatorProvider.create(MapRouteAnimatorFactory({ flags }, { markerViews })).get()
        // The same lazy markerViews instance that the route animator uses, so pins and animated
        // routes come from one factory.
        activity.pinBitmapFactoryFactory = markerViews
        activity.chatKit = screens.app.chatSession()
    }

    /**
     * Shared by MenuFragment and MenuSearchActivity. When the settings store holds no AppSettings,
     * a default-constructed AppSettings is used instead of null. The image size is read in pixels
     * from the given context's resources, so it follows that context's screen density.
     */
    internal fun menuAdapterFactory(context: Context, glide: RequestManager) = MenuAdapterFactory(
        MenuItemUiMapper(
            screens.basketController,
            screens.menuGroupsHelper,
            Credentials.instance.appSettingsStore.appSettings ?: AppSettings(),
            ItemPriceUiModelMapper(CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(screens.appPreference))),
            context.resources.getDimensionPixelSize(R.dimen.menu_item_image_size),
        ),
        MenuViewHolderFactory(
            MenuFwfHelper(screens.remoteFlags),
            screens.module.provideAppInfoManager(),
            ImageLoaderProvider.getInstance(),
            glide,
            ImageLoader.getInstance(),
        ),
    )

    /**
     * The same basket controller goes to the activity, to ShopDetailTrackerHelper and to
     * ShopMenuTracker, so all of them work on one basket object.
     */
    override fun inject(activity: MenuSearchActivity) {
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val basket = screens.basketController
        val currency = CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))
        // The activity serves as both the context and the Glide lifecycle owner for its menu
        // adapter factory.
        MenuSearchActivity_MembersInjector.injectMenuAdapterFactory(activity, menuAdapterFactory(activity, Glide.with(activity)))
        MenuSearchActivity_MembersInjector.injectMenuGroupsHelper(activity, screens.menuGroupsHelper)
        MenuSearchActivity_MembersInjector.injectBasketController(activity, basket)
        MenuSearchActivity_MembersInjector.injectBasketItemsHelper(
            activity,
            BasketSummaryBuilder(
                screens.module.provideSessionTracker(), DropOffLocation(activity, screens.selectedAddressComponent), DistanceFormatter(activity),
                prefs, screens.module.provideAppInfoManager(), activity, flags, screens.app.menuItemResolver,
            ),
        )
        MenuSearchActivity_MembersInjector.injectModifyBasketDialogLauncher(activity, ModifyBasketDialogLauncher(activity))
        MenuSearchActivity_MembersInjector.injectMenuTracker(
            activity,
            ShopMenuTracker(
                ShopDetailTrackerHelper(basket, ShopOfferGtmTrackerHelper(screens.menuGroupsHelper), currency),
                screens.module.provideSessionTracker(), basket,
            ),
        )
        // The intent provider is built through MenuModule with a fresh Settings and a helper from
        // a new HelperModule on every injection.
        MenuSearchActivity_MembersInjector.injectMenuAndCheckoutIntentProvider(
            activity,
            MenuModule.provideMenuIntentProvider(
                screens.performanceTracker, MenuFwfHelper(flags), BasketFwfHelper(flags), Settings(), screens.performanceTraceManager,
                screens.menuNavigationFactory, HelperModule().provideHelper(),
            ),
        )
    }

    /**
     * Reading menuViewModels here initialises it, and jokerOfferManager with it, if no menu
     * fragment has done so yet.
     */
    override fun inject(activity: MenuAndCheckoutActivity) {
        activity.viewModelFactory = menuViewModels
        activity.perfMonManager = screens.performanceTracker
        activity.performanceTraceManager = screens.performanceTraceManager
    }

    /**
     * A new OrderDetailsGraph is created per injection, so the controller, view model factory and
     * dialog controller it returns share no instances with other order details screens. Only
     * markerViews and the singletons in screens are common to them.
     */
    override fun inject(activity: OrderDetailsActivity) {
        val graph = OrderDetailsGraph(screens)
        val flags = screens.remoteFlags
        OrderDetailsActivityInjector.injectTorlaVioTracker(activity, TorlaVioTracker(events))
        // Built the same way as in the map tracking injection, but as a separate animator
        // instance.
        OrderDetailsActivityInjector.injectRouteAnimator(
            activity, MapRouteAnimatorProvider.create(MapRouteAnimatorFactory({ flags }, { markerViews })).get(),
        )
        OrderDetailsActivityInjector.injectOrderTrackingAnalytics(activity, graph.analytics())
        OrderDetailsActivityInjector.injectMarkerViewFactory(activity, markerViews)
        OrderDetailsActivityInjector.injectPerformanceTracker(activity, screens.performanceTracker)
        OrderDetailsActivityInjector.injectOrderController(activity, graph.controller())
        OrderDetailsActivityInjector.injectNewUsersManager(activity, graph.newUsersDialogController())
        OrderDetailsActivityInjector.injectViewModelFactory(activity, graph.viewModelFactory())
        OrderDetailsActivityInjector.injectWcGameEventTracker(activity, WcGameEventTracker(events))
    }

    /**
     * network is read twice here, once inside paymentApi() and once for orderApi(), and both reads
     * happen at injection time.
     */
    override fun inject(activity: PaymentFailureOptionsDialogActivity) {
        PaymentFailureOptionsDialogActivityMembersInjector.injectPresenter(
            activity, PaymentOptionsPresenter(paymentApi(), network.orderApi(), schedulers),
        )
    }

    /**
     * One statusMapper serves as the fragment's view manager and as the mapper of every view model
     * the factory creates, so the screen and its view models map statuses the same way.
     */
    override fun inject(frag: LegacyPaymentStatusFragment) {
        val statusMapper = PaymentStatusMapper(screens.remoteFlags)
        frag.paymentStatusViewManager = statusMapper
        // create calls paymentApi() each time. Every view model therefore gets a repository over
        // the networking component current when it is created, not when the fragment was injected.
        // The order and UI model come from the caller of create.
        frag.viewModelFactory = object : PaymentStatusViewModel.PaymentStatusViewModelFactory {
            override fun create(order: Order, paymentStatusUiModel: PaymentStatusUiModel) = PaymentStatusViewModel(
                paymentApi(), screens.errorReporter, schedulers, statusMapper, FwfFlagChecker(screens.remoteFlags), order, paymentStatusUiModel,
            )
        }
    }

    /**
     * The repository is built once at injection and shared by every PaymentEligibilityViewModel
     * the provider creates, while each view model gets its own FwfFlagChecker.
     */
    override fun inject(fragment: PaymentViewFragment) {
        val api = paymentApi()
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(
                PaymentEligibilityViewModel::class.java to Provider<ViewModel> {
                    PaymentEligibilityViewModel(api, FwfFlagChecker(screens.remoteFlags))
                }
            )
        )
    }

    /**
     * The presenter gets its own repository and analytics. The activity receives the app
     * preferences as its country provider and the remote flags as its remote config.
     */
    override fun inject(activity: PaymentOptionsActivity) {
        PaymentOptionsActivityInjector.injectLocaleHelper(activity, screens.module.provideCoreManager())
        PaymentOptionsActivityInjector.injectCountryProvider(activity, screens.appPreference)
        PaymentOptionsActivityInjector.injectRemoteConfig(activity, screens.remoteFlags)
        PaymentOptionsActivityInjector.injectPresenter(
            activity,
            PaymentPresenter(paymentApi(), screens.remoteFlags, screens.module.provideSessionTracker(), PaymentAnalytics(events)),
        )
    }

    /** The activity only hands the basket over to the Flutter checkout and injects no members. */
    override fun inject(activity: CheckoutActivity) = Unit

    /**
     * orders is created once and captured by the provider, so every CECViewModel made for this
     * fragment shares one order details repository. The navigator is a new instance from
     * orderDetailsNavigator.
     */
    override fun inject(frag: TicketListFragment) {
        val flags = screens.remoteFlags
        val orders = HSOrderDetailsRepository(network.orderApi(), flags, schedulers)
        TicketListFragment_MembersInjector.injectOrderDetailsNavigator(frag, orderDetailsNavigator())
        TicketListFragment_MembersInjector.injectViewModelFactory(
            frag,
            ViewModelFactory(mapOf(CECViewModel::class.java to Provider<ViewModel> { CECViewModel(flags, orders, CancelOrderTracker(events)) })),
        )
    }

    /**
     * The wallet screen receives the app preferences directly and its own repository from
     * paymentApi(), bound to the networking component current at injection.
     */
    override fun inject(activity: WalletActivity) {
        WalletActivityMembersInjector.injectPaymentAnalytics(activity, PaymentAnalytics(events))
        WalletActivityMembersInjector.injectWalletAppPreference(activity, screens.appPreference)
        WalletActivityMembersInjector.injectPaymentApi(activity, paymentApi())
    }

    /**
     * Each injected activity gets a new ErrorLogger and a presenter over a new repository.
     */
    override fun inject(activity: VatInvoicesActivity) {
        VatInvoicesActivity_MembersInjector.injectErrorLogger(activity, ErrorLogger())
        VatInvoicesActivity_MembersInjector.injectPresenter(activity, VatInvoicesPresenter(paymentApi()))
    }

    /**
     * Gets its own navigator, because orderDetailsNavigator returns a new instance on every call.
     */
    override fun inject(activity: SupportActivity) {
        activity.orderDetailsNavigator = orderDetailsNavigator()
    }

    /**
     * Builds a navigator from the remote flags and the app preferences, plus the country and
     * subscription preferences derived from that same preferences object. A wallet intent factory
     * on the same flags is added. The support, chat and ticket list screens each receive a
     * separate instance.
     */
    private fun orderDetailsNavigator(): AppNavigatorImpl {
        val prefs = screens.appPreference
        return AppNavigatorImpl(
            screens.remoteFlags,
            prefs,
            screens.preferencesModule.provideCountryPreferences(prefs),
            screens.preferencesModule.provideSubscriptionPreferences(prefs),
            screens.module.provideNoOpRepository(),
            screens.selectedAddressComponent,
            screens.performanceTracker,
            WalletIntentFactory(screens.remoteFlags),
        )
    }

    /**
     * chatKit and the navigator are set at injection, but the presenter is only made when
     * createPresenter is called. At that point it reads network and the other singletons, and the
     * caller supplies the coroutine scope.
     */
    override fun inject(activity: LoadChatActivity) {
        activity.chatKit = screens.app.chatSession()
        activity.orderDetailsNavigator = orderDetailsNavigator()
        activity.presenterFactory = object : LoadChatPresenter.PresenterFactory {
            override fun createPresenter(coroutineScope: CoroutineScope) = LoadChatPresenter(
                screens.errorReporter, screens.module.provideHungerApi(), screens.appPreference, network.riderApi(), schedulers,
                coroutineScope, screens.remoteFlags,
            )
        }
    }
}
