/*
 * Assembles the order tracking screen's controller, view model factory and new-users dialog
 * controller from ScreenInjectorFactory. Its flags, context, schedulers, networking and events
 * getters re-read screens on every access. Each public method builds a new object graph when
 * called, so nothing is cached between calls. analytics() returns the graph-wide order tracking
 * analytics instance, which the controller also receives.
 */
package app.payment3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.address2.AddressFormatter
import app.chat4.DriverInfoUiMapper
import app.checkout2.ActiveOrderMapper
import app.config5.LocaleManager
import app.contentcards.ContentCardOtpProvider
import app.di.factories.OrderStatusMapper
import app.di.factories.ProgressBarUiModelMapper
import app.di11.MapMarkerFactory
import app.di3.ScreenInjectorFactory
import app.di7.TorlaVioInfoMapper
import app.factory.TorlaVioManager
import app.factory4.NetworkComponentProvider
import app.factory4.ViewModelFactory
import app.factory5.OrderTrackingUiModelMapper
import app.helpcenter.HelpCenterEntryFactory
import app.order.classify.OrderCategoryResolver
import app.order.deliveryinfo.DeliveryInfoUiMapper
import app.order.details.FenveLixFactory
import app.order.details.OrderDetailsPresenter
import app.order.details.OrderTrackingViewModel
import app.order.game.OtpGameUiMapper
import app.order.payment.MissedPaymentMapper
import app.order.payment.PaymentCardMapper
import app.order.summary2.OrderSummaryMapper
import app.orderdetails.QcCrossSellSwimlaneUiModelMapper
import app.orders.LanraVelMapper
import app.ordertracking.reactivecomp.ReactiveCompFragmentParamsMapper
import app.payment.legacy.PaymentStatusModelFactory
import app.prefs.CountryCurrencyProvider
import app.rider2.FwfRiderInfoProvider
import app.synetor.SyneTorBundleFactory
import app.toolbar.ToolbarStyleResolver
import app.torlavio.TorlaVioPrefs
import app.zalroza.ZalroZaUseCase
import app.zendatec.banner.ZendaTecBannerFactory
import banners.CrossSellRepository
import bravador.JalveRaFactory
import bravador.JalveRaLauncher
import com.google.gson.Gson
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.DeliveryStatusUiMapper
import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModelFactory
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import display.ads.otp.DisplayAdsOtpResolver
import javax.inject.Provider
import network.di.ZendaTecThemeProvider
import order.CallbackOrderRepository
import order.HSOrderDetailsRepository
import order.OrderTrackingRepositoryImpl
import order.summary2.OrderStateBuilder
import orderdetails.OrderDetailsRepositoryFactory
import orderdetails.pollers.OrderTrackingServicePoller
import orders.notification.OtpNotificationResolver
import payment3.OnlinePaymentInfoMapper
import payment3.ProcessingStatusMapper
import subscription.benefits.SubscriptionBenefitFactory
import subscription.ui2.NewUsersDialogController
import usecase.GetDisplayAdsOtpCountUseCase
import usecase.GetDisplayAdsOtpPlacementUseCase

/**
 * The order tracking screen's objects ([OrderDetailsActivity][com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity]),
 * built from the graph's modules: its controller, its view model and the new-users dialog.
 */
internal class OrderDetailsGraph(private val screens: ScreenInjectorFactory) {

    /**
     * Getters rather than stored values: each access goes back to screens, so values are read when
     * a method runs, not when the graph is created.
     */
    private val flags get() = screens.remoteFlags
    private val context: Context get() = screens.context
    private val schedulers get() = screens.graph.schedulers
    /**
     * Read again on each use, so controller() and each view model built by the factory take the
     * networking component current at their own creation.
     */
    private val network get() = (screens.context as NetworkComponentProvider).networkComponent()
    private val events get() = screens.graph.events

    /**
     * Passes through the graph-wide instance, so the activity's analytics field and the controller
     * share one object.
     */
    fun analytics() = screens.graph.orderTrackingAnalytics

    /** The screen's controller: loads the order, polls it and handles the screen's actions. */
    fun controller(): OrderDetailsPresenter = OrderDetailsPresenter(
        OrderDetailsRepositoryFactory().selectRepository(HSOrderDetailsRepository(network.orderApi(), flags, schedulers), CallbackOrderRepository(flags), flags),
        CrossSellRepository(network.vendorApi()),
        flags,
        screens.module.provideSessionTracker(),
        screens.app.chatSession(),
        screens.selectedAddressComponent,
        TorlaVioPrefs(context),
        analytics(),
        JalveRaLauncher(flags),
    )

    /** Creates the screen's [OrderTrackingViewModel]. */
    fun viewModelFactory() = ViewModelFactory(
        mapOf(
            OrderTrackingViewModel::class.java to Provider<ViewModel> {
                // Runs each time the factory is asked for the view model. Every
                // OrderTrackingViewModel gets a new UI model mapper and poller, and the chat
                // session is fetched again.
                OrderTrackingViewModel(
                    flags,
                    screens.app.chatSession(),
                    uiModelMapper(),
                    OrderTrackingServicePoller(OrderTrackingRepositoryImpl(network.orderTrackingApi(), schedulers, screens.graph.fwfFlagsManager)),
                    screens.errorReporter,
                )
            }
        )
    )

    /**
     * Builds the full mapper tree on every call. Objects created once at the top are shared
     * between parts. gson goes to the notification resolver and the theme provider, and locale to
     * the notification resolver and the banner factory. torlaVio goes to the order state builder
     * and the info mapper, and the app preferences to every part derived from preferences.
     */
    private fun uiModelMapper(): OrderTrackingUiModelMapper {
        // Copies the flags getter into a local once, so every part below receives the same flags
        // object instead of reading screens.remoteFlags again for each argument.
        val flags = flags
        val prefs = screens.appPreference
        val gson = Gson()
        val locale = LocaleManager.getInstance()
        val torlaVio = TorlaVioManager(flags)
        val markers = MapMarkerFactory(flags)
        // The TorlaVioPrefs created inside this mapper is a separate instance from the one
        // controller() creates, though both wrap the same context.
        return OrderTrackingUiModelMapper(
            ToolbarStyleResolver(flags),
            OtpNotificationResolver(flags, gson, locale),
            MapStateBuilder(flags, markers, AddressFormatter(context)),
            OrderStatusMapper(flags, screens.preferencesModule.provideLanguagePreferences(prefs), ProgressBarUiModelMapper(flags)),
            DriverInfoUiMapper(),
            FenveLixFactory(flags),
            FwfRiderInfoProvider(flags),
            ZendaTecBannerFactory(context, flags, locale, ZendaTecThemeProvider(flags, gson)),
            HelpCenterEntryFactory(flags),
            LanraVelMapper(flags),
            SubscriptionBenefitFactory(flags, screens.preferencesModule.provideSubscriptionPreferences(prefs)),
            OrderStateBuilder(
                flags,
                CountryCurrencyProvider(screens.preferencesModule.provideCountryPreferences(prefs)),
                screens.errorReporter,
                torlaVio,
                TorlaVioPrefs(context),
            ),
            TorlaVioInfoMapper(torlaVio, flags),
            MissedPaymentMapper(flags),
            PaymentCardMapper(),
            OrderCategoryResolver(),
            ReactiveCompFragmentParamsMapper(),
            OrderSummaryMapper(),
            OnlinePaymentInfoMapper(),
            ProcessingStatusMapper(),
            DeliveryStatusUiMapper(flags),
            DeliveryInfoUiMapper(),
            NoteUiModelFactory(),
            OtpGameUiMapper(),
            ActiveOrderMapper(flags),
            ContentCardOtpProvider(flags),
            PaymentStatusModelFactory(PaymentStatusMapper(flags), flags),
            JalveRaFactory(flags),
            DisplayAdsOtpResolver(GetDisplayAdsOtpPlacementUseCase(flags), GetDisplayAdsOtpCountUseCase(flags)),
            QcCrossSellSwimlaneUiModelMapper(flags, screens.selectedAddressComponent, prefs.userPreferences),
            SyneTorBundleFactory(prefs, screens.selectedAddressComponent, flags),
            ZalroZaUseCase(flags),
        )
    }

    /** Shows the subscription dialog for new users once their subscription status is known. */
    fun newUsersDialogController(): NewUsersDialogController {
        // A new controller per call, built from the subscription orders, flags, preferences and
        // logger exposed by screens.
        return NewUsersDialogController(
            screens.subscriptionOrders(),
            flags,
            screens.appPreference,
            screens.logger,
        )
    }
}
