package app.di10;

import dagger.internal.Preconditions;
import app.config.Environment2;

/**
 * Yields the product-discovery API's base URL through module.provideDiscoveryBaseUrl.
 * Each get() reads its dependencies from their providers again.
 */
public final class LocaleProviderFactory implements dagger.internal.Factory<String> {
    private final ApiModule module;
    private final javax.inject.Provider<Environment2> environmentProvider;

    public LocaleProviderFactory(ApiModule module, javax.inject.Provider<Environment2> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static LocaleProviderFactory create(ApiModule module, javax.inject.Provider<Environment2> environmentProvider) {
        return new LocaleProviderFactory(module, environmentProvider);
    }

    public static String provideDiscoveryBaseUrl(ApiModule module, Environment2 environment) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscoveryBaseUrl(environment));
    }

    @Override
    public String get() {
        return provideDiscoveryBaseUrl(module, environmentProvider.get());
    }
}
