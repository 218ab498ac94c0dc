/*
 * Builds OrderSummaryCoordinator objects for Dagger from fourteen providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get call asks
 * every provider for a value and passes the fourteen values, in one fixed order, to newInstance,
 * which calls the coordinator constructor. Nothing is cached here, so each get builds a new
 * coordinator. Whether that coordinator shares its dependencies with others depends only on what
 * the providers return. Code that already holds the resolved dependencies can call newInstance
 * directly and skip the providers.
 */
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

public final class OrderSummaryCoordinatorFactory implements Factory<OrderSummaryCoordinator> {

    /**
     * Each provider field is final, is set once in the constructor and is read only by get, one
     * get call per coordinator built.
     */
    private final Provider<AddToCartParser> addToCartParserProvider;

    private final Provider<MenuLoader> menuLoaderProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    /**
     * MenuCacheController is the type that MenuCacheControllerFactory produces.
     */
    private final Provider<MenuCacheController> menuCacheControllerProvider;

    private final Provider<MenuSource> menuSourceProvider;

    private final Provider<MenuDtoCache> menuDtoCacheProvider;

    private final Provider<AddToCartHandler> addToCartHandlerProvider;

    private final Provider<CountryPrefProvider> countryPrefProviderProvider;

    private final Provider<CartNavigator> cartNavigatorProvider;

    private final Provider<MenuCheckoutNavigator> menuCheckoutNavigatorProvider;

    private final Provider<CartInitializer> cartInitializerProvider;

    private final Provider<RemoteFlags> remoteFlagsProvider;

    private final Provider<PickupToggleHandler> pickupToggleHandlerProvider;

    /**
     * The last provider; its value becomes the final coordinator argument, so it is resolved after
     * all the others.
     */
    private final Provider<BasketController> basketControllerProvider;

    /**
     * Stores each provider without calling it, so no dependency is created until get runs. A null
     * provider is not checked here and would only fail when get dereferences it.
     */
    public OrderSummaryCoordinatorFactory(
            Provider<AddToCartParser> addToCartParserProvider,
            Provider<MenuLoader> menuLoaderProvider,
            Provider<ErrorReporter> errorReporterProvider,
            Provider<MenuCacheController> menuCacheControllerProvider,
            Provider<MenuSource> menuSourceProvider,
            Provider<MenuDtoCache> menuDtoCacheProvider,
            Provider<AddToCartHandler> addToCartHandlerProvider,
            Provider<CountryPrefProvider> countryPrefProviderProvider,
            Provider<CartNavigator> cartNavigatorProvider,
            Provider<MenuCheckoutNavigator> menuCheckoutNavigatorProvider,
            Provider<CartInitializer> cartInitializerProvider,
            Provider<RemoteFlags> remoteFlagsProvider,
            Provider<PickupToggleHandler> pickupToggleHandlerProvider,
            Provider<BasketController> basketControllerProvider
    ) {
        this.addToCartParserProvider = addToCartParserProvider;
        this.menuLoaderProvider = menuLoaderProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.menuCacheControllerProvider = menuCacheControllerProvider;
        this.menuSourceProvider = menuSourceProvider;
        this.menuDtoCacheProvider = menuDtoCacheProvider;
        this.addToCartHandlerProvider = addToCartHandlerProvider;
        this.countryPrefProviderProvider = countryPrefProviderProvider;
        this.cartNavigatorProvider = cartNavigatorProvider;
        this.menuCheckoutNavigatorProvider = menuCheckoutNavigatorProvider;
        this.cartInitializerProvider = cartInitializerProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.pickupToggleHandlerProvider = pickupToggleHandlerProvider;
        this.basketControllerProvider = basketControllerProvider;
    }

    /**
     * Static entry point that forwards the providers unchanged to the constructor. Every parameter
     * has a distinct type, so a reordered argument list fails to compile instead of silently
     * swapping dependencies.
     */
    public static OrderSummaryCoordinatorFactory create(
            Provider<AddToCartParser> addToCartParserProvider,
            Provider<MenuLoader> menuLoaderProvider,
            Provider<ErrorReporter> errorReporterProvider,
            Provider<MenuCacheController> menuCacheControllerProvider,
            Provider<MenuSource> menuSourceProvider,
            Provider<MenuDtoCache> menuDtoCacheProvider,
            Provider<AddToCartHandler> addToCartHandlerProvider,
            Provider<CountryPrefProvider> countryPrefProviderProvider,
            Provider<CartNavigator> cartNavigatorProvider,
            Provider<MenuCheckoutNavigator> menuCheckoutNavigatorProvider,
            Provider<CartInitializer> cartInitializerProvider,
            Provider<RemoteFlags> remoteFlagsProvider,
            Provider<PickupToggleHandler> pickupToggleHandlerProvider,
            Provider<BasketController> basketControllerProvider
    ) {
        return new OrderSummaryCoordinatorFactory(
                addToCartParserProvider,
                menuLoaderProvider,
                errorReporterProvider,
                menuCacheControllerProvider,
                menuSourceProvider,
                menuDtoCacheProvider,
                addToCartHandlerProvider,
                countryPrefProviderProvider,
                cartNavigatorProvider,
                menuCheckoutNavigatorProvider,
                cartInitializerProvider,
                remoteFlagsProvider,
                pickupToggleHandlerProvider,
                basketControllerProvider
        );
    }

    /**
     * Builds the coordinator from dependencies that are already resolved. get goes through here
     * too, so both paths construct the coordinator the same way. The arguments reach the
     * OrderSummaryCoordinator constructor unchanged and in the declared order.
     */
    public static OrderSummaryCoordinator newInstance(
            AddToCartParser addToCartParser,
            MenuLoader menuLoader,
            ErrorReporter errorReporter,
            MenuCacheController menuCacheController,
            MenuSource menuSource,
            MenuDtoCache menuDtoCache,
            AddToCartHandler addToCartHandler,
            CountryPrefProvider countryPrefProvider,
            CartNavigator cartNavigator,
            MenuCheckoutNavigator menuCheckoutNavigator,
            CartInitializer cartInitializer,
            RemoteFlags remoteFlags,
            PickupToggleHandler pickupToggleHandler,
            BasketController basketController
    ) {
        return new OrderSummaryCoordinator(
                addToCartParser,
                menuLoader,
                errorReporter,
                menuCacheController,
                menuSource,
                menuDtoCache,
                addToCartHandler,
                countryPrefProvider,
                cartNavigator,
                menuCheckoutNavigator,
                cartInitializer,
                remoteFlags,
                pickupToggleHandler,
                basketController
        );
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in order from the
     * parser to the basket controller, once each per call. If any provider throws, the providers
     * after it are not called and no coordinator is created.
     */
    @Override
    public OrderSummaryCoordinator get() {
        return newInstance(
                addToCartParserProvider.get(),
                menuLoaderProvider.get(),
                errorReporterProvider.get(),
                menuCacheControllerProvider.get(),
                menuSourceProvider.get(),
                menuDtoCacheProvider.get(),
                addToCartHandlerProvider.get(),
                countryPrefProviderProvider.get(),
                cartNavigatorProvider.get(),
                menuCheckoutNavigatorProvider.get(),
                cartInitializerProvider.get(),
                remoteFlagsProvider.get(),
                pickupToggleHandlerProvider.get(),
                basketControllerProvider.get()
        );
    }
}
