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
public final class RemoteConfigRepositoryFactory implements Factory<MenuCacheController> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ErrorReporter> networkClientProvider;
    private final Provider<MenuFwfHelper> sessionProvider;
    private final Provider<BasketController> cacheProvider;

    public RemoteConfigRepositoryFactory(
        Provider<Gson> gsonProvider,
        Provider<ErrorReporter> networkClientProvider,
        Provider<MenuFwfHelper> sessionProvider,
        Provider<BasketController> cacheProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.networkClientProvider = networkClientProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RemoteConfigRepositoryFactory create(Provider<Gson> gsonProvider,
                                                       Provider<ErrorReporter> networkClientProvider,
                                                       Provider<MenuFwfHelper> sessionProvider,
                                                       Provider<BasketController> cacheProvider) {
        return new RemoteConfigRepositoryFactory(gsonProvider,
            networkClientProvider,
            sessionProvider,
            cacheProvider
        );
    }

    public static MenuCacheController newInstance(Gson gson,
                                                ErrorReporter networkClient,
                                                MenuFwfHelper session,
                                                BasketController cache) {
        // Arguments go by position: Gson, ErrorReporter, MenuFwfHelper, BasketController. The field
        // names do not describe these types, so check the types when editing.
        return new MenuCacheController(gson,
            networkClient,
            session,
            cache
        );
    }

    @Override
    public MenuCacheController get() {
        // Every provider is asked again on each call.
        return newInstance(gsonProvider.get(), networkClientProvider.get(), sessionProvider.get(), cacheProvider.get());
    }
}
