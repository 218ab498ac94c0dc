package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.garvevo.GarvevoSettingsHolder;
import app.garvevo.DisplayUrlResolver;

import app.ads.CreativesFetcher;

import com.squareup.moshi.Moshi;



import garvevo.data.CreativesRemoteDataSource;

/**
 * Builds the CreativesFetcher from four dependencies. Every get resolves all four providers, which
 * may create the upstream objects on first use.
 */
public final class RepositoryFactory implements Factory<CreativesFetcher> {

    private final SdkModule module;

    private final Provider<CreativesRemoteDataSource> apiProvider;

    private final Provider<DisplayUrlResolver> remoteProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<GarvevoSettingsHolder> configProvider;

    public RepositoryFactory(SdkModule module, Provider<CreativesRemoteDataSource> apiProvider,
                             Provider<DisplayUrlResolver> remoteProvider,
                             Provider<Moshi> moshiProvider,
                             Provider<GarvevoSettingsHolder> configProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.remoteProvider = remoteProvider;
        this.moshiProvider = moshiProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryFactory create(SdkModule module, Provider<CreativesRemoteDataSource> apiProvider, Provider<DisplayUrlResolver> remoteProvider, Provider<Moshi> moshiProvider, Provider<GarvevoSettingsHolder> configProvider) {
        return new RepositoryFactory(module, apiProvider, remoteProvider, moshiProvider, configProvider);
    }

    public static CreativesFetcher provide(SdkModule module, CreativesRemoteDataSource remoteDataSource,
                                           DisplayUrlResolver remoteConfig, Moshi moshi, GarvevoSettingsHolder config) {
        // The module receives the api, the resolver, Moshi and the settings, in provide's
        // parameter order. A null result is rejected.
        return Preconditions.checkNotNull(module.provideCreativesRepository(
                remoteDataSource, remoteConfig, moshi, config));
    }

    @Override
    public CreativesFetcher get() {
        // The provider order must match provide's parameters. All four types differ, so a swapped
        // argument would not compile.
        return provide(module, apiProvider.get(), remoteProvider.get(), moshiProvider.get(), configProvider.get());
    }
}
