package app.di10;

import app.discovery.PerseusHeaderInterceptor;

/**
 * Builds a zb1.z_2 from an upstream zb1.z_2 and a PerseusHeaderInterceptor through
 * module.provideHeaderClient.
 */
public final class RepositoryProvider implements r41.c_2<zb1.z_2> {
    private final NetworkModule module;
    private final y71.a_2<zb1.z_2> zbProvider;
    private final y71.a_2<PerseusHeaderInterceptor> configProvider;

    public RepositoryProvider(NetworkModule module, y71.a_2<zb1.z_2> zbProvider, y71.a_2<PerseusHeaderInterceptor> configProvider) {
        this.module = module;
        this.zbProvider = zbProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryProvider create(NetworkModule module, y71.a_2<zb1.z_2> zbProvider, y71.a_2<PerseusHeaderInterceptor> configProvider) {
        return new RepositoryProvider(module, zbProvider, configProvider);
    }

    /**
     * The static form takes ready instances, so callers can skip the providers.
     */
    public static zb1.z_2 provideRepository(NetworkModule module, zb1.z_2 repository, PerseusHeaderInterceptor interceptor) {
        return r41.e_2.e(module.provideHeaderClient(repository, interceptor));
    }

    /**
     * Both dependencies are pulled from their providers again on each get().
     */
    @Override
    public zb1.z_2 get() {
        return provideRepository(module, zbProvider.get(), configProvider.get());
    }
}
