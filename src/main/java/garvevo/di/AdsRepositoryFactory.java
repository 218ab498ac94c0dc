package garvevo.di;

import app.garvevo.GarvevoSettingsHolder;

import app.ads.AdLogger;

import inject.Factory;
import inject.Providers;

import provider.Provider2;

import garvevo.api.Service;

/**
 * Builds the AdLogger from the settings and the Service. In GarvevoComponents the Service provider
 * must already be wired, including its callback and Moshi.
 */
public final class AdsRepositoryFactory implements Factory<AdLogger> {

    private final SdkModule module;

    private final Provider2<GarvevoSettingsHolder> configProvider;

    private final Provider2<Service> apiProvider;

    public AdsRepositoryFactory(SdkModule module, Provider2<GarvevoSettingsHolder> configProvider,
                                Provider2<Service> apiProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
    }

    public static AdsRepositoryFactory create(SdkModule module, Provider2<GarvevoSettingsHolder> configProvider,
                                              Provider2<Service> apiProvider) {
        return new AdsRepositoryFactory(module, configProvider, apiProvider);
    }

    public static AdLogger provide(SdkModule module, GarvevoSettingsHolder loggingConfig,
                                   Service api) {
        // The module receives the settings, then the Service. A null result is rejected by
        // Providers.checkNotNull.
        return Providers.checkNotNull(module.provideLoggingRepository(loggingConfig, api));
    }

    @Override
    public AdLogger get() {
        return provide(module, configProvider.get(), apiProvider.get());
    }
}
