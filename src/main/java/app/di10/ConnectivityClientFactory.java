/*
 * Resolves a NetworkConnectivityInterceptor through its provider and passes it, with the stored
 * NetworkModule, to the static provideConnectivityClient, which returns the module's client after
 * a non-null check. The module is fixed when the factory is made, so every client comes from that
 * one module.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.NetworkConnectivityInterceptor;

/**
 * Builds a okhttp3.OkHttpClient around a NetworkConnectivityInterceptor through module.provideConnectivityClient.
 */
public final class ConnectivityClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<NetworkConnectivityInterceptor> interceptorProvider;

    public ConnectivityClientFactory(NetworkModule module, javax.inject.Provider<NetworkConnectivityInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    public static ConnectivityClientFactory create(NetworkModule module, javax.inject.Provider<NetworkConnectivityInterceptor> interceptorProvider) {
        return new ConnectivityClientFactory(module, interceptorProvider);
    }

    /**
     * This is the form for a ready interceptor. A null client from the module raises a
     * NullPointerException instead of being returned.
     */
    public static okhttp3.OkHttpClient provideConnectivityClient(NetworkModule module, NetworkConnectivityInterceptor instance) {
        return Preconditions.checkNotNullFromProvides(module.provideConnectivityClient(instance));
    }

    /**
     * The interceptor is fetched from its provider on each get().
     */
    @Override
    public okhttp3.OkHttpClient get() {
        return provideConnectivityClient(module, interceptorProvider.get());
    }
}
