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
public final class CreativesRepositoryFactory implements Factory<CreativesFetcher> {

    private final SdkModule module;

    private final Provider<CreativesRemoteDataSource> creativesRemoteDataSourceProvider;

    private final Provider<DisplayUrlResolver> displayUrlResolverProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<GarvevoSettingsHolder> settingsProvider;

    public CreativesRepositoryFactory(SdkModule module, Provider<CreativesRemoteDataSource> creativesRemoteDataSourceProvider,
                             Provider<DisplayUrlResolver> displayUrlResolverProvider,
                             Provider<Moshi> moshiProvider,
                             Provider<GarvevoSettingsHolder> settingsProvider) {
        this.module = module;
        this.creativesRemoteDataSourceProvider = creativesRemoteDataSourceProvider;
        this.displayUrlResolverProvider = displayUrlResolverProvider;
        this.moshiProvider = moshiProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CreativesRepositoryFactory create(SdkModule module, Provider<CreativesRemoteDataSource> creativesRemoteDataSourceProvider, Provider<DisplayUrlResolver> displayUrlResolverProvider, Provider<Moshi> moshiProvider, Provider<GarvevoSettingsHolder> settingsProvider) {
        return new CreativesRepositoryFactory(module, creativesRemoteDataSourceProvider, displayUrlResolverProvider, moshiProvider, settingsProvider);
    }

    public static CreativesFetcher provide(SdkModule module, CreativesRemoteDataSource remoteDataSource,
                                           DisplayUrlResolver displayUrlResolver, Moshi moshi, GarvevoSettingsHolder settings) {
        // The module receives the api, the resolver, Moshi and the settings, in provide's
        // parameter order. A null result is rejected.
        return Preconditions.checkNotNull(module.provideCreativesRepository(
                remoteDataSource, displayUrlResolver, moshi, settings));
    }

    @Override
    public CreativesFetcher get() {
        // The provider order must match provide's parameters. All four types differ, so a swapped
        // argument would not compile.
        return provide(module, creativesRemoteDataSourceProvider.get(), displayUrlResolverProvider.get(), moshiProvider.get(), settingsProvider.get());
    }
}
