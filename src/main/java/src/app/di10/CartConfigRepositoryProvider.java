package app.di10;

import app.config.NetworkConnectivityInterceptor;

/**
 * Builds a zb1.z_2 around a NetworkConnectivityInterceptor through module.provideZbRepository.
 */
public final class CartConfigRepositoryProvider implements r41.c_2<zb1.z_2> {
    private final NetworkModule module;
    private final y71.a_2<NetworkConnectivityInterceptor> cartConfigProvider;

    public CartConfigRepositoryProvider(NetworkModule module, y71.a_2<NetworkConnectivityInterceptor> cartConfigProvider) {
        this.module = module;
        this.cartConfigProvider = cartConfigProvider;
    }

    public static CartConfigRepositoryProvider create(NetworkModule module, y71.a_2<NetworkConnectivityInterceptor> cartConfigProvider) {
        return new CartConfigRepositoryProvider(module, cartConfigProvider);
    }

    public static zb1.z_2 provideZbRepository(NetworkModule module, NetworkConnectivityInterceptor instance) {
        return r41.e_2.e(module.provideZbRepository(instance));
    }

    /**
     * The interceptor is fetched from its provider on each get().
     */
    @Override
    public zb1.z_2 get() {
        return provideZbRepository(module, cartConfigProvider.get());
    }
}
