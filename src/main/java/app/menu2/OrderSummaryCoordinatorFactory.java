package app.menu2;

import dagger.internal.Factory;
import javax.inject.Provider;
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
import storage.CountryPrefProvider;

/**
 * Builds a new OrderSummaryCoordinator on every get() from fourteen providers, one per constructor
 * argument.
 */
public final class OrderSummaryCoordinatorFactory implements Factory<OrderSummaryCoordinator> {

    /**
     * Field names do not match their types; for example, resourcesProvider holds a
     * CountryPrefProvider. Go by the type when wiring.
     */
    private final Provider<AddToCartParser> orderRepositoryProvider;

    private final Provider<MenuLoader> orderLocalStoreProvider;

    private final Provider<ErrorReporter> networkProvider;

    /**
     * MenuCacheController is the type that RemoteConfigRepositoryFactory produces.
     */
    private final Provider<MenuCacheController> remoteConfigProvider;

    private final Provider<MenuSource> trackerProvider;

    private final Provider<MenuDtoCache> paymentProvider;

    private final Provider<AddToCartHandler> itemsProvider;

    private final Provider<CountryPrefProvider> resourcesProvider;

    private final Provider<CartNavigator> cartProvider;

    private final Provider<MenuCheckoutNavigator> checkoutProvider;

    private final Provider<CartInitializer> addressProvider;

    private final Provider<RemoteFlags> sessionProvider;

    private final Provider<PickupToggleHandler> analyticsProvider;

    private final Provider<BasketController> couponProvider;

    /**
     * Fields, constructor, create, newInstance and get all list the same fourteen inputs in the
     * same order; keep them in step when adding or removing one.
     */
    public OrderSummaryCoordinatorFactory(
            Provider<AddToCartParser> orderRepositoryProvider,
            Provider<MenuLoader> orderLocalStoreProvider,
            Provider<ErrorReporter> networkProvider,
            Provider<MenuCacheController> remoteConfigProvider,
            Provider<MenuSource> trackerProvider,
            Provider<MenuDtoCache> paymentProvider,
            Provider<AddToCartHandler> itemsProvider,
            Provider<CountryPrefProvider> resourcesProvider,
            Provider<CartNavigator> cartProvider,
            Provider<MenuCheckoutNavigator> checkoutProvider,
            Provider<CartInitializer> addressProvider,
            Provider<RemoteFlags> sessionProvider,
            Provider<PickupToggleHandler> analyticsProvider,
            Provider<BasketController> couponProvider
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
            Provider<AddToCartParser> orderRepositoryProvider,
            Provider<MenuLoader> orderLocalStoreProvider,
            Provider<ErrorReporter> networkProvider,
            Provider<MenuCacheController> remoteConfigProvider,
            Provider<MenuSource> trackerProvider,
            Provider<MenuDtoCache> paymentProvider,
            Provider<AddToCartHandler> itemsProvider,
            Provider<CountryPrefProvider> resourcesProvider,
            Provider<CartNavigator> cartProvider,
            Provider<MenuCheckoutNavigator> checkoutProvider,
            Provider<CartInitializer> addressProvider,
            Provider<RemoteFlags> sessionProvider,
            Provider<PickupToggleHandler> analyticsProvider,
            Provider<BasketController> couponProvider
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
