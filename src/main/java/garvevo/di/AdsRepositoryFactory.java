package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.garvevo.GarvevoSettingsHolder;

import app.ads.AdLogger;



import garvevo.data.ExternalLoggingDataSource;

/**
 * Builds the AdLogger from the settings and the ExternalLoggingDataSource. In GarvevoComponents the ExternalLoggingDataSource provider
 * must already be wired, including its callback and Moshi.
 */
public final class AdsRepositoryFactory implements Factory<AdLogger> {

    private final SdkModule module;

    private final Provider<GarvevoSettingsHolder> configProvider;

    private final Provider<ExternalLoggingDataSource> apiProvider;

    public AdsRepositoryFactory(SdkModule module, Provider<GarvevoSettingsHolder> configProvider,
                                Provider<ExternalLoggingDataSource> apiProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
    }

    public static AdsRepositoryFactory create(SdkModule module, Provider<GarvevoSettingsHolder> configProvider,
                                              Provider<ExternalLoggingDataSource> apiProvider) {
        return new AdsRepositoryFactory(module, configProvider, apiProvider);
    }

    public static AdLogger provide(SdkModule module, GarvevoSettingsHolder loggingConfig,
                                   ExternalLoggingDataSource api) {
        // The module receives the settings, then the ExternalLoggingDataSource. A null result is rejected by
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideLoggingRepository(loggingConfig, api));
    }

    @Override
    public AdLogger get() {
        return provide(module, configProvider.get(), apiProvider.get());
    }
}
