/*
 * Dagger factory for the OkHttp client that carries the Perseus header interceptor. get resolves
 * both providers on each call and passes the values to the static provideHeaderClient, which calls
 * the module and throws NullPointerException if it returns null.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.discovery.PerseusHeaderInterceptor;

/**
 * Builds a okhttp3.OkHttpClient from an upstream okhttp3.OkHttpClient and a PerseusHeaderInterceptor through
 * module.provideHeaderClient.
 */
public final class HeaderClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    private final javax.inject.Provider<PerseusHeaderInterceptor> interceptorProvider;

    public HeaderClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<PerseusHeaderInterceptor> interceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static HeaderClientFactory create(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<PerseusHeaderInterceptor> interceptorProvider) {
        return new HeaderClientFactory(module, clientProvider, interceptorProvider);
    }

    public static okhttp3.OkHttpClient provideHeaderClient(NetworkModule module, okhttp3.OkHttpClient client, PerseusHeaderInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(module.provideHeaderClient(client, interceptor));
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // NetworkModule.provideHeaderClient derives a new client from the upstream one via
        // newBuilder and appends the interceptor after the ones already there. Nothing is cached
        // here, so each get builds another client.
        return provideHeaderClient(module, clientProvider.get(), interceptorProvider.get());
    }
}
