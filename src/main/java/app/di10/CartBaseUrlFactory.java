/*
 * get() resolves an EnvironmentConfig on each call and passes it, with the module fixed at
 * construction, to the static provideCartBaseUrl, which reads the cart URL through ApiModule.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.EnvironmentConfig;

/**
 * Yields the cart API's base URL through module.provideCartBaseUrl.
 * Each get() reads its dependencies from their providers again.
 */
public final class CartBaseUrlFactory implements dagger.internal.Factory<String> {
    private final ApiModule module;
    private final javax.inject.Provider<EnvironmentConfig> environmentProvider;

    public CartBaseUrlFactory(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static CartBaseUrlFactory create(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        return new CartBaseUrlFactory(module, environmentProvider);
    }

    /**
     * This is the form for a ready EnvironmentConfig. checkNotNullFromProvides throws a
     * NullPointerException if the module yields null, so a returned URL is never null.
     */
    public static String provideCartBaseUrl(ApiModule module, EnvironmentConfig environment) {
        return Preconditions.checkNotNullFromProvides(module.provideCartBaseUrl(environment));
    }

    @Override
    public String get() {
        return provideCartBaseUrl(module, environmentProvider.get());
    }
}
