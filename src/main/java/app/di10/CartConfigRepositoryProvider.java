package app.di10;

import dagger.internal.Preconditions;
import app.config.NetworkConnectivityInterceptor;

/**
 * Builds a okhttp3.OkHttpClient around a NetworkConnectivityInterceptor through module.provideZbRepository.
 */
public final class CartConfigRepositoryProvider implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<NetworkConnectivityInterceptor> cartConfigProvider;

    public CartConfigRepositoryProvider(NetworkModule module, javax.inject.Provider<NetworkConnectivityInterceptor> cartConfigProvider) {
        this.module = module;
        this.cartConfigProvider = cartConfigProvider;
    }

    public static CartConfigRepositoryProvider create(NetworkModule module, javax.inject.Provider<NetworkConnectivityInterceptor> cartConfigProvider) {
        return new CartConfigRepositoryProvider(module, cartConfigProvider);
    }

    public static okhttp3.OkHttpClient provideZbRepository(NetworkModule module, NetworkConnectivityInterceptor instance) {
        return Preconditions.checkNotNullFromProvides(module.provideZbRepository(instance));
    }

    /**
     * The interceptor is fetched from its provider on each get().
     */
    @Override
    public okhttp3.OkHttpClient get() {
        return provideZbRepository(module, cartConfigProvider.get());
    }
}
