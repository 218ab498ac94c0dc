package app.menu2;

import app.basket2.AddToCartHandler;
import basket.BasketController;
import cart.CartInitializer;
import app.cart3.CartNavigator;
import app.cart3.MenuCheckoutNavigator;
import app.flags.RemoteFlags;
import app.flutter2.AddToCartParser;
import app.flutter2.MenuLoader;
import app.menu.MenuSource;
import app.menu4.MenuDtoCache;
import app.screen.inject.PickupToggleHandler;
import errors.ErrorReporter;
import prefs.CountryPrefProvider;
import r41.c_2;
import y71.a_2;

/**
 * Builds a new OrderSummaryCoordinator on every get() from fourteen providers, one per constructor
 * argument.
 */
public final class OrderSummaryCoordinatorFactory implements c_2<OrderSummaryCoordinator> {

    /**
     * Field names do not match their types; for example, resourcesProvider holds a
     * CountryPrefProvider. Go by the type when wiring.
     */
    private final a_2<AddToCartParser> orderRepositoryProvider;

    private final a_2<MenuLoader> orderLocalStoreProvider;

    private final a_2<ErrorReporter> networkProvider;

    /**
     * MenuCacheController is the type that RemoteConfigRepositoryFactory produces.
     */
    private final a_2<MenuCacheController> remoteConfigProvider;

    private final a_2<MenuSource> trackerProvider;

    private final a_2<MenuDtoCache> paymentProvider;

    private final a_2<AddToCartHandler> itemsProvider;

    private final a_2<CountryPrefProvider> resourcesProvider;

    private final a_2<CartNavigator> cartProvider;

    private final a_2<MenuCheckoutNavigator> checkoutProvider;

    private final a_2<CartInitializer> addressProvider;

    private final a_2<RemoteFlags> sessionProvider;

    private final a_2<PickupToggleHandler> analyticsProvider;

    private final a_2<BasketController> couponProvider;

    /**
     * Fields, constructor, create, newInstance and get all list the same fourteen inputs in the
     * same order; keep them in step when adding or removing one.
     */
    public OrderSummaryCoordinatorFactory(
            a_2<AddToCartParser> orderRepositoryProvider,
            a_2<MenuLoader> orderLocalStoreProvider,
            a_2<ErrorReporter> networkProvider,
            a_2<MenuCacheController> remoteConfigProvider,
            a_2<MenuSource> trackerProvider,
            a_2<MenuDtoCache> paymentProvider,
            a_2<AddToCartHandler> itemsProvider,
            a_2<CountryPrefProvider> resourcesProvider,
            a_2<CartNavigator> cartProvider,
            a_2<MenuCheckoutNavigator> checkoutProvider,
            a_2<CartInitializer> addressProvider,
            a_2<RemoteFlags> sessionProvider,
            a_2<PickupToggleHandler> analyticsProvider,
            a_2<BasketController> couponProvider
    ) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.orderLocalStoreProvider = orderLocalStoreProvider;
        this.networkProvider = networkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.trackerProvider = trackerProvider;
        this.paymentProvider = paymentProvider;
        this.itemsProvider = itemsProvider;
        this.resourcesProvider = resourcesProvider;
        this.cartProvider = cartProvider;
        this.checkoutProvider = checkoutProvider;
        this.addressProvider = addressProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.couponProvider = couponProvider;
    }

    /**
     * Only wraps the constructor; no provider is resolved yet.
     */
    public static OrderSummaryCoordinatorFactory create(
            a_2<AddToCartParser> orderRepositoryProvider,
            a_2<MenuLoader> orderLocalStoreProvider,
            a_2<ErrorReporter> networkProvider,
            a_2<MenuCacheController> remoteConfigProvider,
            a_2<MenuSource> trackerProvider,
            a_2<MenuDtoCache> paymentProvider,
            a_2<AddToCartHandler> itemsProvider,
            a_2<CountryPrefProvider> resourcesProvider,
            a_2<CartNavigator> cartProvider,
            a_2<MenuCheckoutNavigator> checkoutProvider,
            a_2<CartInitializer> addressProvider,
            a_2<RemoteFlags> sessionProvider,
            a_2<PickupToggleHandler> analyticsProvider,
            a_2<BasketController> couponProvider
    ) {
        return new OrderSummaryCoordinatorFactory(
                orderRepositoryProvider,
                orderLocalStoreProvider,
                networkProvider,
                remoteConfigProvider,
                trackerProvider,
                paymentProvider,
                itemsProvider,
                resourcesProvider,
                cartProvider,
                checkoutProvider,
                addressProvider,
                sessionProvider,
                analyticsProvider,
                couponProvider
        );
    }

    /**
     * For callers that already hold every dependency; no provider is used.
     */
    public static OrderSummaryCoordinator newInstance(
            AddToCartParser orderRepository,
            MenuLoader orderLocalStore,
            ErrorReporter network,
            MenuCacheController remoteConfig,
            MenuSource tracker,
            MenuDtoCache payment,
            AddToCartHandler items,
            CountryPrefProvider resources,
            CartNavigator cart,
            MenuCheckoutNavigator checkout,
            CartInitializer address,
            RemoteFlags session,
            PickupToggleHandler analytics,
            BasketController coupon
    ) {
        // Argument order here must follow the OrderSummaryCoordinator constructor.
        return new OrderSummaryCoordinator(
                orderRepository,
                orderLocalStore,
                network,
                remoteConfig,
                tracker,
                payment,
                items,
                resources,
                cart,
                checkout,
                address,
                session,
                analytics,
                coupon
        );
    }

    @Override
    public OrderSummaryCoordinator get() {
        // Each provider is asked once per call, left to right; all fourteen types differ, so a
        // swapped pair here fails to compile.
        return newInstance(
                orderRepositoryProvider.get(),
                orderLocalStoreProvider.get(),
                networkProvider.get(),
                remoteConfigProvider.get(),
                trackerProvider.get(),
                paymentProvider.get(),
                itemsProvider.get(),
                resourcesProvider.get(),
                cartProvider.get(),
                checkoutProvider.get(),
                addressProvider.get(),
                sessionProvider.get(),
                analyticsProvider.get(),
                couponProvider.get()
        );
    }
}
