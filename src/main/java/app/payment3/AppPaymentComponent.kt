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
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.android.web.v6.screens.addcard.cardinfos.view.AddCreditCardFragment
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentOptionsActivity
import com.velrerex.android.web.v6.screens.paymentoptions.view.PaymentViewFragment
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuJokerOfferManager
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.menuViewModelFactory
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.MenuItemFragment
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity
import cyvetix.DirectionsAnalytics
import home.campaign.ImageLoaderProvider
import logging.AppLogger
import pricing.ItemPriceUiModelMapper
import session.Credentials
import subscription.model.SubscriptionConfig

/**
 * The [PaymentComponent] of the application, built by hand from the graph's modules ([screens]).
 * The menu screens ([MenuAndCheckoutActivity], [MenuFragment], [MenuItemFragment]) share one view
 * model factory. Wired: those three and [SupportActivity]; the other inject overloads are not wired
 * yet and leave their screen's fields unset.
 */
class AppPaymentComponent(private val screens: ScreenInjectorFactory) : PaymentComponent {

    /** One joker offer manager for the menu screen and its view model, so both see the same state. */
    private val jokerOfferManager by lazy { menuJokerOfferManager(screens) }

    private val menuViewModels by lazy { menuViewModelFactory(screens, jokerOfferManager) }

    override fun inject(fragment: MenuFragment) {
        val module = screens.module
        val flags = screens.remoteFlags
        val prefs = screens.appPreference
        val context = fragment.requireContext()
        fragment.appLanguage = module.provideCoreManager()
        fragment.authPreferences = screens.authPreferences
        fragment.tracker = DirectionsAnalytics(module.provideHungerEvent(module.provideSessionTracker()))
        fragment.utils = module.provideAppInfoManager()
        fragment.logger = AppLogger()
        fragment.perfMonManager = screens.performanceTracker
        fragment.viewModelFactory = menuViewModels
        fragment.jokerOfferManager = jokerOfferManager
        fragment.menuAdapterFactory = MenuAdapterFactory(
            MenuItemUiMapper(
                screens.basketController,
                screens.menuGroupsHelper,
                Credentials.instance.appSettingsStore.appSettings ?: AppSettings(),
                ItemPriceUiModelMapper(CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs))),
                context.resources.getDimensionPixelSize(R.dimen.menu_item_image_size),
            ),
            MenuViewHolderFactory(
                MenuFwfHelper(flags),
                module.provideAppInfoManager(),
                ImageLoaderProvider.getInstance(),
                Glide.with(fragment),
                ImageLoader.getInstance(),
            ),
        )
        fragment.menuGroupsHelper = screens.menuGroupsHelper
        fragment.subscriptionMenuHelper = SubscriptionEligibility(
            SubscriptionConfig(flags), screens.preferencesModule.provideSubscriptionPreferences(prefs), prefs,
        )
        fragment.modifyBasketViewHelper = ModifyBasketDialogLauncher(context)
    }

    override fun inject(activity: AddCreditCardActivity) = Unit

    override fun inject(frag: AddCreditCardFragment) = Unit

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

    override fun inject(activity: MapTrackingActivity) = Unit

    override fun inject(activity: MenuSearchActivity) = Unit

    override fun inject(activity: MenuAndCheckoutActivity) {
        activity.viewModelFactory = menuViewModels
        activity.perfMonManager = screens.performanceTracker
        activity.performanceTraceManager = screens.performanceTraceManager
    }

    override fun inject(activity: OrderDetailsActivity) = Unit

    override fun inject(activity: PaymentFailureOptionsDialogActivity) = Unit

    override fun inject(frag: LegacyPaymentStatusFragment) = Unit

    override fun inject(fragment: PaymentViewFragment) = Unit

    override fun inject(activity: PaymentOptionsActivity) = Unit

    override fun inject(activity: CheckoutActivity) = Unit

    override fun inject(frag: TicketListFragment) = Unit

    override fun inject(activity: WalletActivity) = Unit

    override fun inject(activity: VatInvoicesActivity) = Unit

    override fun inject(activity: SupportActivity) {
        val prefs = screens.appPreference
        activity.orderDetailsNavigator = AppNavigatorImpl(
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

    override fun inject(activity: LoadChatActivity) = Unit
}
