/*
 * Adapts ApiModule.provideDiscoveryBaseUrl to the Dagger Factory interface: the constructor or
 * create stores the module and an environment provider, and get() feeds the provider's current
 * value into the static helper. That helper passes the module's result through
 * checkNotNullFromProvides, so a null URL throws NullPointerException instead of being returned.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.EnvironmentConfig;

/**
 * Yields the product-discovery API's base URL through module.provideDiscoveryBaseUrl.
 * Each get() reads its dependencies from their providers again.
 */
public final class DiscoveryBaseUrlFactory implements dagger.internal.Factory<String> {
    private final ApiModule module;
    private final javax.inject.Provider<EnvironmentConfig> environmentProvider;

    public DiscoveryBaseUrlFactory(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static DiscoveryBaseUrlFactory create(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        return new DiscoveryBaseUrlFactory(module, environmentProvider);
    }

    public static String provideDiscoveryBaseUrl(ApiModule module, EnvironmentConfig environment) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscoveryBaseUrl(environment));
    }

    @Override
    public String get() {
        // Nothing is cached here; in the component this factory is wrapped in DoubleCheck, so the
        // URL is computed once per component.
        return provideDiscoveryBaseUrl(module, environmentProvider.get());
    }
}
