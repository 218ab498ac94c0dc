/*
 * Resolves the grocery API's base URL: get() takes an EnvironmentConfig from its provider and
 * passes it, with the module fixed at construction, to the static provideApiBaseUrl, which asks
 * ApiModule for the URL and rejects a null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.EnvironmentConfig;

/**
 * Yields the grocery API's base URL through module.provideApiBaseUrl.
 * Each get() reads its dependencies from their providers again.
 */
public final class ApiBaseUrlFactory implements dagger.internal.Factory<String> {
    private final ApiModule module;
    private final javax.inject.Provider<EnvironmentConfig> environmentProvider;

    public ApiBaseUrlFactory(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static ApiBaseUrlFactory create(ApiModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        return new ApiBaseUrlFactory(module, environmentProvider);
    }

    /**
     * This is the form for callers that already hold an EnvironmentConfig. If the module returns
     * null, checkNotNullFromProvides throws a NullPointerException, so a returned URL is never
     * null.
     */
    public static String provideApiBaseUrl(ApiModule module, EnvironmentConfig environment) {
        return Preconditions.checkNotNullFromProvides(module.provideApiBaseUrl(environment));
    }

    @Override
    public String get() {
        return provideApiBaseUrl(module, environmentProvider.get());
    }
}
