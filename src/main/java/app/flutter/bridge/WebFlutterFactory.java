package app.flutter.bridge;

import kotlinx.coroutines.CoroutineScope;
import address.SelectedAddressComponent;
import flutter.bridge2.OrderHistoryFlutterController;
import app.cancellation.CancellationNotifier;
import app.cart3.CartChannel;
import app.cart3.CartScreenChannel;
import flutter.bridge.FlutterChannelBridge;
import com.velrerex.android.web.v6.flutter.FlutterFacade;
import errors.ErrorReporter;
import events.HungerEvent;
import app.factory4.NetworkComponentProvider;
import app.flags.FwfFlagsManager;
import app.flutter3.HPayMethodHandler;
import javax.inject.Provider;
import logging.HsLogger;
import app.menu2.MenuFlutterController;
import app.flutter.pdf.OrderSummaryPdfBridge;
import app.performance.PerformanceTracker;
import preferences.AppPreference;
import app.preorder.UniversalSearchChannel;
import app.screen.inject.MenuChannel;
import app.swimlane.factory.OffersChannel;
import app.performance2.PerformanceTraceManager;
import app.util3.SchedulerTransformers;
import vendor4.VendorProvider;

/**
 * Keeps one provider per FlutterFacade dependency and builds a new facade on every get call. Only
 * scope comes from the caller rather than from a provider.
 */
public final class WebFlutterFactory {

    /**
     * Field names do not match the types they provide; for example, dataSourceProvider yields
     * HungerEvent and localeProvider yields AppPreference. Wire and read them by type, not by
     * name.
     */
    private final javax.inject.Provider<HungerEvent> dataSourceProvider;
    private final javax.inject.Provider<AppPreference> localeProvider;
    private final javax.inject.Provider<ErrorReporter> sessionProvider;
    private final javax.inject.Provider<NetworkComponentProvider> configProvider;
    private final javax.inject.Provider<SchedulerTransformers> remoteConfigProvider;
    private final javax.inject.Provider<MenuFlutterController> analyticsProvider;
    private final javax.inject.Provider<CancellationNotifier> authProvider;
    private final javax.inject.Provider<SelectedAddressComponent> networkProvider;
    private final javax.inject.Provider<FlutterChannelBridge> storageProvider;
    private final javax.inject.Provider<FwfFlagsManager> navigatorProvider;
    private final javax.inject.Provider<HsLogger> imageLoaderProvider;
    private final javax.inject.Provider<PerformanceTracker> deepLinkProvider;
    private final javax.inject.Provider<PerformanceTraceManager> trackerProvider;
    private final javax.inject.Provider<VendorProvider> userProvider;
    private final javax.inject.Provider<OrderHistoryFlutterController> orderHistoryControllerProvider;
    private final javax.inject.Provider<MenuChannel.MenuChannelFactory> paymentProvider;
    private final javax.inject.Provider<CartChannel.Factory> vendorProvider;
    private final Provider<UniversalSearchChannel.Factory> searchProvider;
    private final Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> campaignProvider;
    private final Provider<HPayMethodHandler.Factory> bannerProvider;
    private final Provider<CartScreenChannel.CartScreenChannelFactory> menuProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> pushProvider;
    private final Provider<OffersChannel.Factory> reviewProvider;

    /**
     * Storing the providers resolves nothing. No dependency is fetched until get runs, so
     * construction cannot fail on a dependency.
     */
    public WebFlutterFactory(
            javax.inject.Provider<HungerEvent> dataSourceProvider,
            javax.inject.Provider<AppPreference> localeProvider,
            javax.inject.Provider<ErrorReporter> sessionProvider,
            javax.inject.Provider<NetworkComponentProvider> configProvider,
            javax.inject.Provider<SchedulerTransformers> remoteConfigProvider,
            javax.inject.Provider<MenuFlutterController> analyticsProvider,
            javax.inject.Provider<CancellationNotifier> authProvider,
            javax.inject.Provider<SelectedAddressComponent> networkProvider,
            javax.inject.Provider<FlutterChannelBridge> storageProvider,
            javax.inject.Provider<FwfFlagsManager> navigatorProvider,
            javax.inject.Provider<HsLogger> imageLoaderProvider,
            javax.inject.Provider<PerformanceTracker> deepLinkProvider,
            javax.inject.Provider<PerformanceTraceManager> trackerProvider,
            javax.inject.Provider<VendorProvider> userProvider,
            javax.inject.Provider<OrderHistoryFlutterController> orderHistoryControllerProvider,
            javax.inject.Provider<MenuChannel.MenuChannelFactory> paymentProvider,
            javax.inject.Provider<CartChannel.Factory> vendorProvider,
            Provider<UniversalSearchChannel.Factory> searchProvider,
            Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> campaignProvider,
            Provider<HPayMethodHandler.Factory> bannerProvider,
            Provider<CartScreenChannel.CartScreenChannelFactory> menuProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> pushProvider,
            Provider<OffersChannel.Factory> reviewProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.authProvider = authProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.navigatorProvider = navigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.orderHistoryControllerProvider = orderHistoryControllerProvider;
        this.paymentProvider = paymentProvider;
        this.vendorProvider = vendorProvider;
        this.searchProvider = searchProvider;
        this.campaignProvider = campaignProvider;
        this.bannerProvider = bannerProvider;
        this.menuProvider = menuProvider;
        this.pushProvider = pushProvider;
        this.reviewProvider = reviewProvider;
    }

    /**
     * Static entry point equal to the constructor. It forwards the 23 providers unchanged and in
     * the same order.
     */
    public static WebFlutterFactory create(
            javax.inject.Provider<HungerEvent> dataSourceProvider,
            javax.inject.Provider<AppPreference> localeProvider,
            javax.inject.Provider<ErrorReporter> sessionProvider,
            javax.inject.Provider<NetworkComponentProvider> configProvider,
            javax.inject.Provider<SchedulerTransformers> remoteConfigProvider,
            javax.inject.Provider<MenuFlutterController> analyticsProvider,
            javax.inject.Provider<CancellationNotifier> authProvider,
            javax.inject.Provider<SelectedAddressComponent> networkProvider,
            javax.inject.Provider<FlutterChannelBridge> storageProvider,
            javax.inject.Provider<FwfFlagsManager> navigatorProvider,
            javax.inject.Provider<HsLogger> imageLoaderProvider,
            javax.inject.Provider<PerformanceTracker> deepLinkProvider,
            javax.inject.Provider<PerformanceTraceManager> trackerProvider,
            javax.inject.Provider<VendorProvider> userProvider,
            javax.inject.Provider<OrderHistoryFlutterController> orderHistoryControllerProvider,
            javax.inject.Provider<MenuChannel.MenuChannelFactory> paymentProvider,
            javax.inject.Provider<CartChannel.Factory> vendorProvider,
            Provider<UniversalSearchChannel.Factory> searchProvider,
            Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> campaignProvider,
            Provider<HPayMethodHandler.Factory> bannerProvider,
            Provider<CartScreenChannel.CartScreenChannelFactory> menuProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> pushProvider,
            Provider<OffersChannel.Factory> reviewProvider) {
        return new WebFlutterFactory(
                dataSourceProvider, localeProvider, sessionProvider, configProvider,
                remoteConfigProvider, analyticsProvider, authProvider, networkProvider,
                storageProvider, navigatorProvider, imageLoaderProvider, deepLinkProvider,
                trackerProvider, userProvider, orderHistoryControllerProvider, paymentProvider,
                vendorProvider, searchProvider, campaignProvider, bannerProvider, menuProvider, pushProvider,
                reviewProvider);
    }

    /**
     * Builds a facade straight from resolved instances, bypassing the providers. Arguments must
     * follow the FlutterFacade constructor positionally: 23 dependencies, then scope last.
     */
    public static FlutterFacade newFlutterView(HungerEvent dataSource, 
                                             AppPreference locale,
                                             ErrorReporter session,
                                             NetworkComponentProvider config,
                                             SchedulerTransformers remoteConfig,
                                             MenuFlutterController analytics,
                                             CancellationNotifier auth,
                                             SelectedAddressComponent network,
                                             FlutterChannelBridge storage,
                                             FwfFlagsManager navigator,
                                             HsLogger imageLoader,
                                             PerformanceTracker deepLink,
                                             PerformanceTraceManager tracker,
                                             VendorProvider user,
                                             OrderHistoryFlutterController orderHistoryController,
                                             MenuChannel.MenuChannelFactory payment,
                                             CartChannel.Factory vendor,
                                             UniversalSearchChannel.Factory search,
                                             OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory campaign,
                                             HPayMethodHandler.Factory hpay,
                                             CartScreenChannel.CartScreenChannelFactory menu,
                                             io.reactivex.disposables.CompositeDisposable push,
                                             OffersChannel.Factory review,
                                             CoroutineScope scope) {
        // Always a fresh FlutterFacade. Parameter names here differ from the field names in this
        // class, so match the two sides by type and position.
        return new FlutterFacade(dataSource, locale, session, config, remoteConfig,
                analytics, auth, network, storage, navigator, imageLoader,
                deepLink, tracker, user, orderHistoryController, payment, vendor, search, campaign, hpay, menu, push, review, scope);
    }

    /**
     * Each call asks every provider once, in declaration order, and passes scope through
     * unchanged. Whether two facades share an instance depends on how each provider is bound.
     */
    public FlutterFacade get(CoroutineScope scope) {
        // bannerProvider feeds the hpay parameter, and menuProvider feeds the CartScreenChannel
        // factory. Pairing follows position, not names.
        return newFlutterView(
                dataSourceProvider.get(),
                localeProvider.get(),
                sessionProvider.get(),
                configProvider.get(),
                remoteConfigProvider.get(),
                analyticsProvider.get(),
                authProvider.get(),
                networkProvider.get(),
                storageProvider.get(),
                navigatorProvider.get(),
                imageLoaderProvider.get(),
                deepLinkProvider.get(),
                trackerProvider.get(),
                userProvider.get(),
                orderHistoryControllerProvider.get(),
                paymentProvider.get(),
                vendorProvider.get(),
                searchProvider.get(),
                campaignProvider.get(),
                bannerProvider.get(),
                menuProvider.get(),
                pushProvider.get(),
                reviewProvider.get(),
                scope);
    }
}
