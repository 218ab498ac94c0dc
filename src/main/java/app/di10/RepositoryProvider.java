package app.di10;

import dagger.internal.Preconditions;
import app.discovery.PerseusHeaderInterceptor;

/**
 * Builds a okhttp3.OkHttpClient from an upstream okhttp3.OkHttpClient and a PerseusHeaderInterceptor through
 * module.provideHeaderClient.
 */
public final class RepositoryProvider implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final NetworkModule module;
    private final javax.inject.Provider<okhttp3.OkHttpClient> zbProvider;
    private final javax.inject.Provider<PerseusHeaderInterceptor> configProvider;

    public RepositoryProvider(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> zbProvider, javax.inject.Provider<PerseusHeaderInterceptor> configProvider) {
        this.module = module;
        this.zbProvider = zbProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryProvider create(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> zbProvider, javax.inject.Provider<PerseusHeaderInterceptor> configProvider) {
        return new RepositoryProvider(module, zbProvider, configProvider);
    }

    /**
     * The static form takes ready instances, so callers can skip the providers.
     */
    public static okhttp3.OkHttpClient provideRepository(NetworkModule module, okhttp3.OkHttpClient repository, PerseusHeaderInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(module.provideHeaderClient(repository, interceptor));
    }

    /**
     * Both dependencies are pulled from their providers again on each get().
     */
    @Override
    public okhttp3.OkHttpClient get() {
        return provideRepository(module, zbProvider.get(), configProvider.get());
    }
}
