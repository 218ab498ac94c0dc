/*
 * Supplies NetworkConnectivityInterceptor instances to Dagger: create wraps a Context provider,
 * and each get asks that provider for a Context and passes it to newInstance, so no interceptor is
 * shared between calls.
 */
package app.config;

import android.content.Context;

/**
 * Builds a new NetworkConnectivityInterceptor over the current Context on every get().
 */
public final class NetworkConnectivityInterceptorFactory implements dagger.internal.Factory<NetworkConnectivityInterceptor> {
    private final javax.inject.Provider<Context> contextProvider;

    public NetworkConnectivityInterceptorFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkConnectivityInterceptorFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NetworkConnectivityInterceptorFactory(contextProvider);
    }

    /**
     * Lets callers that already hold a Context build the interceptor without a provider; get goes
     * through this method too.
     */
    public static NetworkConnectivityInterceptor newInstance(Context context) {
        return new NetworkConnectivityInterceptor(context);
    }

    @Override
    public NetworkConnectivityInterceptor get() {
        return newInstance(contextProvider.get());
    }
}
