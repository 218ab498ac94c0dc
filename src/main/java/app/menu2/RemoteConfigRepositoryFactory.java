package app.menu2;

import com.google.gson.Gson;

import errors.ErrorReporter;
import r41.c_2;
import fwf.MenuFwfHelper;
import basketcache.BasketCache;
import y71.a_2;

/**
 * Builds a new MenuCacheController on every get() from four providers;
 * OrderSummaryCoordinatorFactory takes that controller as one of its inputs.
 */
public final class RemoteConfigRepositoryFactory implements c_2<MenuCacheController> {
    private final a_2<Gson> gsonProvider;
    private final a_2<ErrorReporter> networkClientProvider;
    private final a_2<MenuFwfHelper> sessionProvider;
    private final a_2<BasketCache> cacheProvider;

    public RemoteConfigRepositoryFactory(
        a_2<Gson> gsonProvider,
        a_2<ErrorReporter> networkClientProvider,
        a_2<MenuFwfHelper> sessionProvider,
        a_2<BasketCache> cacheProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.networkClientProvider = networkClientProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RemoteConfigRepositoryFactory create(a_2<Gson> gsonProvider,
                                                       a_2<ErrorReporter> networkClientProvider,
                                                       a_2<MenuFwfHelper> sessionProvider,
                                                       a_2<BasketCache> cacheProvider) {
        return new RemoteConfigRepositoryFactory(gsonProvider,
            networkClientProvider,
            sessionProvider,
            cacheProvider
        );
    }

    public static MenuCacheController newInstance(Gson gson,
                                                ErrorReporter networkClient,
                                                MenuFwfHelper session,
                                                BasketCache cache) {
        // Arguments go by position: Gson, ErrorReporter, MenuFwfHelper, BasketCache. The field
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
