/*
 * Produces the OkHttpClient that carries the API key interceptor. get() resolves an upstream
 * client and an ApiKeyInterceptor from their providers, and the static provideApiKeyClient passes
 * both to NetworkModule and checks that the result is not null. The module is held directly, while
 * the two inputs are looked up through providers on every call.
 */
package app.di10;

import dagger.internal.Preconditions;
import ixsavia.network.ApiKeyInterceptor;

/**
 * Adds the API key interceptor to an upstream client through module.provideApiKeyClient.
 * Each get() reads its dependencies from their providers again.
 */
public final class ApiKeyClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

    public ApiKeyClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    }

    public static ApiKeyClientFactory create(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider) {
        return new ApiKeyClientFactory(module, clientProvider, apiKeyInterceptorProvider);
    }

    /**
     * The argument order is the client first and then the interceptor, the same order
     * module.provideApiKeyClient takes. A null return from the module fails here with a
     * NullPointerException.
     */
    public static okhttp3.OkHttpClient provideApiKeyClient(NetworkModule module, okhttp3.OkHttpClient client, ApiKeyInterceptor apiKeyInterceptor) {
        return Preconditions.checkNotNullFromProvides(module.provideApiKeyClient(client, apiKeyInterceptor));
    }

    @Override
    public okhttp3.OkHttpClient get() {
        return provideApiKeyClient(module, clientProvider.get(), apiKeyInterceptorProvider.get());
    }
}
