/*
 * Builds FlutterFacade objects from twenty-three injected javax.inject.Provider handles plus a
 * CoroutineScope supplied on each call. The constructor and the static create method only store
 * the providers, so no dependency is resolved until get(scope) runs. get(scope) calls get() on
 * every provider in one fixed order and hands the results, with the scope appended, to the static
 * newFlutterView. newFlutterView passes all twenty-four values by position to the FlutterFacade
 * constructor. Apart from the stored providers the factory keeps no state, so separate get calls
 * do not affect each other and one factory can serve callers with different scopes.
 */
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
 * The class is final and every field is final, so a factory's set of providers is fixed once it is
 * built. Adding a dependency means threading it through the field list, the constructor, create,
 * newFlutterView and get, in the same position in each.
 */
public final class WebFlutterFactory {

    /**
     * Each field holds a provider, not a resolved object. Calling get() on it is deferred until
     * get(scope) builds a facade, so a facade receives whatever the providers return at that
     * moment, not when this factory was constructed.
     */
    private final javax.inject.Provider<HungerEvent> hungerEventProvider;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;
    private final javax.inject.Provider<NetworkComponentProvider> netProviderProvider;
    private final javax.inject.Provider<SchedulerTransformers> subscriptionTransformerProvider;
    private final javax.inject.Provider<MenuFlutterController> menuFlutterControllerProvider;
    /**
     * Yields a CancellationNotifier, which get(scope) passes as the seventh argument to
     * newFlutterView, into the cancellationFlutterController slot.
     */
    private final javax.inject.Provider<CancellationNotifier> cancellationFlutterControllerProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    /**
     * Yields a FlutterChannelBridge, which becomes the ninth argument, the
     * checkoutFlutterController slot of newFlutterView.
     */
    private final javax.inject.Provider<FlutterChannelBridge> checkoutFlutterControllerProvider;
    private final javax.inject.Provider<FwfFlagsManager> fwfManagerProvider;
    private final javax.inject.Provider<HsLogger> hsLoggerProvider;
    private final javax.inject.Provider<PerformanceTracker> perfMonManagerProvider;
    private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
    /**
     * Yields a VendorProvider, passed fourteenth, into the vendorFlutterController slot.
     */
    private final javax.inject.Provider<VendorProvider> vendorFlutterControllerProvider;
    private final javax.inject.Provider<OrderHistoryFlutterController> orderHistoryFlutterControllerProvider;
    /**
     * Seven of the eight providers from here to the end yield factory objects rather than
     * channels; compositeDisposableProvider is the only exception. This class never calls those
     * factories and only forwards them to the facade.
     */
    private final javax.inject.Provider<MenuChannel.MenuChannelFactory> menuChannelFactoryProvider;
    private final javax.inject.Provider<CartChannel.Factory> cartChannelFactoryProvider;
    /**
     * Provider here is the imported javax.inject.Provider, the same type as the fully qualified
     * fields above, so all twenty-three fields share one interface.
     */
    private final Provider<UniversalSearchChannel.Factory> universalSearchChannelFactoryProvider;
    private final Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> orderSummaryPdfChannelFactoryProvider;
    private final Provider<HPayMethodHandler.Factory> hPayChannelFactoryProvider;
    private final Provider<CartScreenChannel.CartScreenChannelFactory> cartScreenChannelFactoryProvider;
    /**
     * Supplies an RxJava CompositeDisposable. get(scope) asks for it once per facade, so whether
     * two facades share one container depends only on how this provider is bound.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<OffersChannel.Factory> offersChannelFactoryProvider;

    /**
     * Stores each provider without calling it, so constructing the factory never triggers a
     * dependency lookup. Nothing is checked for null here, so a null provider only surfaces as a
     * NullPointerException later, when get(scope) calls get() on it.
     */
    public WebFlutterFactory(
            javax.inject.Provider<HungerEvent> hungerEventProvider,
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<ErrorReporter> errorReporterProvider,
            javax.inject.Provider<NetworkComponentProvider> netProviderProvider,
            javax.inject.Provider<SchedulerTransformers> subscriptionTransformerProvider,
            javax.inject.Provider<MenuFlutterController> menuFlutterControllerProvider,
            javax.inject.Provider<CancellationNotifier> cancellationFlutterControllerProvider,
            javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            javax.inject.Provider<FlutterChannelBridge> checkoutFlutterControllerProvider,
            javax.inject.Provider<FwfFlagsManager> fwfManagerProvider,
            javax.inject.Provider<HsLogger> hsLoggerProvider,
            javax.inject.Provider<PerformanceTracker> perfMonManagerProvider,
            javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider,
            javax.inject.Provider<VendorProvider> vendorFlutterControllerProvider,
            javax.inject.Provider<OrderHistoryFlutterController> orderHistoryFlutterControllerProvider,
            javax.inject.Provider<MenuChannel.MenuChannelFactory> menuChannelFactoryProvider,
            javax.inject.Provider<CartChannel.Factory> cartChannelFactoryProvider,
            Provider<UniversalSearchChannel.Factory> universalSearchChannelFactoryProvider,
            Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> orderSummaryPdfChannelFactoryProvider,
            Provider<HPayMethodHandler.Factory> hPayChannelFactoryProvider,
            Provider<CartScreenChannel.CartScreenChannelFactory> cartScreenChannelFactoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<OffersChannel.Factory> offersChannelFactoryProvider) {
        // These assignments are the only place the final fields are set, and each parameter maps
        // one to one onto the field of the same name.
        this.hungerEventProvider = hungerEventProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.netProviderProvider = netProviderProvider;
        this.subscriptionTransformerProvider = subscriptionTransformerProvider;
        this.menuFlutterControllerProvider = menuFlutterControllerProvider;
        this.cancellationFlutterControllerProvider = cancellationFlutterControllerProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.checkoutFlutterControllerProvider = checkoutFlutterControllerProvider;
        this.fwfManagerProvider = fwfManagerProvider;
        this.hsLoggerProvider = hsLoggerProvider;
        this.perfMonManagerProvider = perfMonManagerProvider;
        this.performanceTraceManagerProvider = performanceTraceManagerProvider;
        this.vendorFlutterControllerProvider = vendorFlutterControllerProvider;
        this.orderHistoryFlutterControllerProvider = orderHistoryFlutterControllerProvider;
        this.menuChannelFactoryProvider = menuChannelFactoryProvider;
        this.cartChannelFactoryProvider = cartChannelFactoryProvider;
        this.universalSearchChannelFactoryProvider = universalSearchChannelFactoryProvider;
        this.orderSummaryPdfChannelFactoryProvider = orderSummaryPdfChannelFactoryProvider;
        this.hPayChannelFactoryProvider = hPayChannelFactoryProvider;
        this.cartScreenChannelFactoryProvider = cartScreenChannelFactoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.offersChannelFactoryProvider = offersChannelFactoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It returns a new factory on every call and
     * forwards the twenty-three providers unchanged.
     */
    public static WebFlutterFactory create(
            javax.inject.Provider<HungerEvent> hungerEventProvider,
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<ErrorReporter> errorReporterProvider,
            javax.inject.Provider<NetworkComponentProvider> netProviderProvider,
            javax.inject.Provider<SchedulerTransformers> subscriptionTransformerProvider,
            javax.inject.Provider<MenuFlutterController> menuFlutterControllerProvider,
            javax.inject.Provider<CancellationNotifier> cancellationFlutterControllerProvider,
            javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            javax.inject.Provider<FlutterChannelBridge> checkoutFlutterControllerProvider,
            javax.inject.Provider<FwfFlagsManager> fwfManagerProvider,
            javax.inject.Provider<HsLogger> hsLoggerProvider,
            javax.inject.Provider<PerformanceTracker> perfMonManagerProvider,
            javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider,
            javax.inject.Provider<VendorProvider> vendorFlutterControllerProvider,
            javax.inject.Provider<OrderHistoryFlutterController> orderHistoryFlutterControllerProvider,
            javax.inject.Provider<MenuChannel.MenuChannelFactory> menuChannelFactoryProvider,
            javax.inject.Provider<CartChannel.Factory> cartChannelFactoryProvider,
            Provider<UniversalSearchChannel.Factory> universalSearchChannelFactoryProvider,
            Provider<OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory> orderSummaryPdfChannelFactoryProvider,
            Provider<HPayMethodHandler.Factory> hPayChannelFactoryProvider,
            Provider<CartScreenChannel.CartScreenChannelFactory> cartScreenChannelFactoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<OffersChannel.Factory> offersChannelFactoryProvider) {
        // The argument order mirrors the constructor's parameter list. Every provider has a
        // distinct type argument, so a misplaced argument fails to compile instead of silently
        // wiring the wrong dependency.
        return new WebFlutterFactory(
                hungerEventProvider, appPreferenceProvider, errorReporterProvider, netProviderProvider,
                subscriptionTransformerProvider, menuFlutterControllerProvider, cancellationFlutterControllerProvider, selectedAddressComponentProvider,
                checkoutFlutterControllerProvider, fwfManagerProvider, hsLoggerProvider, perfMonManagerProvider,
                performanceTraceManagerProvider, vendorFlutterControllerProvider, orderHistoryFlutterControllerProvider, menuChannelFactoryProvider,
                cartChannelFactoryProvider, universalSearchChannelFactoryProvider, orderSummaryPdfChannelFactoryProvider, hPayChannelFactoryProvider, cartScreenChannelFactoryProvider, compositeDisposableProvider,
                offersChannelFactoryProvider);
    }

    /**
     * Static and stateless: it takes already resolved objects instead of providers, so it needs no
     * factory instance. It performs no checks and returns whatever the FlutterFacade constructor
     * produces. Values are passed by position, and scope is last both here and in that constructor
     * call.
     */
    public static FlutterFacade newFlutterView(HungerEvent hungerEvent, 
                                             AppPreference appPreference,
                                             ErrorReporter errorReporter,
                                             NetworkComponentProvider netProvider,
                                             SchedulerTransformers subscriptionTransformer,
                                             MenuFlutterController menuFlutterController,
                                             CancellationNotifier cancellationFlutterController,
                                             SelectedAddressComponent selectedAddressComponent,
                                             FlutterChannelBridge checkoutFlutterController,
                                             FwfFlagsManager fwfManager,
                                             HsLogger hsLogger,
                                             PerformanceTracker perfMonManager,
                                             PerformanceTraceManager performanceTraceManager,
                                             VendorProvider vendorFlutterController,
                                             OrderHistoryFlutterController orderHistoryFlutterController,
                                             MenuChannel.MenuChannelFactory menuChannelFactory,
                                             CartChannel.Factory cartChannelFactory,
                                             UniversalSearchChannel.Factory universalSearchChannelFactory,
                                             OrderSummaryPdfBridge.OrderSummaryPdfBridgeFactory orderSummaryPdfChannelFactory,
                                             HPayMethodHandler.Factory hPayChannelFactory,
                                             CartScreenChannel.CartScreenChannelFactory cartScreenChannelFactory,
                                             io.reactivex.disposables.CompositeDisposable compositeDisposable,
                                             OffersChannel.Factory offersChannelFactory,
                                             CoroutineScope scope) {
        // Always a fresh FlutterFacade.
        return new FlutterFacade(hungerEvent, appPreference, errorReporter, netProvider, subscriptionTransformer,
                menuFlutterController, cancellationFlutterController, selectedAddressComponent, checkoutFlutterController, fwfManager, hsLogger,
                perfMonManager, performanceTraceManager, vendorFlutterController, orderHistoryFlutterController, menuChannelFactory, cartChannelFactory, universalSearchChannelFactory, orderSummaryPdfChannelFactory, hPayChannelFactory, cartScreenChannelFactory, compositeDisposable, offersChannelFactory, scope);
    }

    /**
     * Resolves every provider exactly once per call, in field order, then delegates to
     * newFlutterView. Calling get twice builds two facades and calls each provider twice. Java
     * evaluates arguments left to right, so if one provider throws, the exception propagates, no
     * facade is built, and the providers after it are not called for that attempt.
     */
    public FlutterFacade get(CoroutineScope scope) {
        // The scope is not stored on the factory, so each facade is tied only to the scope passed
        // with its own get call.
        return newFlutterView(
                hungerEventProvider.get(),
                appPreferenceProvider.get(),
                errorReporterProvider.get(),
                netProviderProvider.get(),
                subscriptionTransformerProvider.get(),
                menuFlutterControllerProvider.get(),
                cancellationFlutterControllerProvider.get(),
                selectedAddressComponentProvider.get(),
                checkoutFlutterControllerProvider.get(),
                fwfManagerProvider.get(),
                hsLoggerProvider.get(),
                perfMonManagerProvider.get(),
                performanceTraceManagerProvider.get(),
                vendorFlutterControllerProvider.get(),
                orderHistoryFlutterControllerProvider.get(),
                menuChannelFactoryProvider.get(),
                cartChannelFactoryProvider.get(),
                universalSearchChannelFactoryProvider.get(),
                orderSummaryPdfChannelFactoryProvider.get(),
                hPayChannelFactoryProvider.get(),
                cartScreenChannelFactoryProvider.get(),
                compositeDisposableProvider.get(),
                offersChannelFactoryProvider.get(),
                scope);
    }
}
