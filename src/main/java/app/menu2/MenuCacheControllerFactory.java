/*
 * Dagger factory that wires Gson, an ErrorReporter, a MenuFwfHelper and a BasketController into
 * MenuCacheController. The constructor and create only store the four providers, and nothing is
 * resolved until get asks each provider and passes the results to newInstance, which also serves
 * callers that already hold the values.
 */
package app.menu2;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.gson.Gson;

import errors.ErrorReporter;
import app.basket9.MenuFwfHelper;
import basket.BasketController;

/**
 * Builds a new MenuCacheController on every get() from four providers;
 * OrderSummaryCoordinatorFactory takes that controller as one of its inputs.
 */
public final class MenuCacheControllerFactory implements Factory<MenuCacheController> {
    /**
     * The providers stay unresolved here, so any scoping or laziness they carry applies at each
     * get and not when the factory is built.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<MenuFwfHelper> menuFwfHelperProvider;
    private final Provider<BasketController> basketControllerProvider;

    public MenuCacheControllerFactory(
        Provider<Gson> gsonProvider,
        Provider<ErrorReporter> errorReporterProvider,
        Provider<MenuFwfHelper> menuFwfHelperProvider,
        Provider<BasketController> basketControllerProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.menuFwfHelperProvider = menuFwfHelperProvider;
        this.basketControllerProvider = basketControllerProvider;
    }

    /**
     * Static entry point equal to the constructor, taking the providers in the same order.
     */
    public static MenuCacheControllerFactory create(Provider<Gson> gsonProvider,
                                                       Provider<ErrorReporter> errorReporterProvider,
                                                       Provider<MenuFwfHelper> menuFwfHelperProvider,
                                                       Provider<BasketController> basketControllerProvider) {
        return new MenuCacheControllerFactory(gsonProvider,
            errorReporterProvider,
            menuFwfHelperProvider,
            basketControllerProvider
        );
    }

    /**
     * Takes no providers, so a caller holding the four values can build a controller without a
     * factory.
     */
    public static MenuCacheController newInstance(Gson gson,
                                                ErrorReporter errorReporter,
                                                MenuFwfHelper menuFwfHelper,
                                                BasketController basketController) {
        // Arguments go by position: Gson, ErrorReporter, MenuFwfHelper, BasketController.
        return new MenuCacheController(gson,
            errorReporter,
            menuFwfHelper,
            basketController
        );
    }

    /**
     * Resolves the providers in declaration order, Gson first and BasketController last, before
     * the constructor runs.
     */
    @Override
    public MenuCacheController get() {
        // Every provider is asked again on each call.
        return newInstance(gsonProvider.get(), errorReporterProvider.get(), menuFwfHelperProvider.get(), basketControllerProvider.get());
    }
}
