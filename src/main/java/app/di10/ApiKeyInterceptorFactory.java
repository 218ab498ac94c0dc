/*
 * Yields an ApiKeyInterceptor for the current environment. get() takes an EnvironmentConfig from
 * its provider and calls the static provideApiKeyInterceptor, which delegates to NetworkModule.
 * The module instance is fixed when the factory is built, and only the environment is looked up on
 * each call.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.EnvironmentConfig;
import ixsavia.network.ApiKeyInterceptor;

/**
 * Builds the ApiKeyInterceptor for the environment's key through module.provideApiKeyInterceptor.
 * Each get() reads its dependencies from their providers again.
 */
public final class ApiKeyInterceptorFactory implements dagger.internal.Factory<ApiKeyInterceptor> {
    private final NetworkModule module;
    private final javax.inject.Provider<EnvironmentConfig> environmentProvider;

    public ApiKeyInterceptorFactory(NetworkModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    public static ApiKeyInterceptorFactory create(NetworkModule module, javax.inject.Provider<EnvironmentConfig> environmentProvider) {
        return new ApiKeyInterceptorFactory(module, environmentProvider);
    }

    /**
     * This is the form for a ready EnvironmentConfig. checkNotNullFromProvides turns a null
     * interceptor from the module into a NullPointerException.
     */
    public static ApiKeyInterceptor provideApiKeyInterceptor(NetworkModule module, EnvironmentConfig environment) {
        return Preconditions.checkNotNullFromProvides(module.provideApiKeyInterceptor(environment));
    }

    @Override
    public ApiKeyInterceptor get() {
        return provideApiKeyInterceptor(module, environmentProvider.get());
    }
}
