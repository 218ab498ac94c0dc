package garvevo.di;

import app.garvevo.GarvevoSettingsHolder;
import app.garvevo.DisplayUrlResolver;

import inject.Factory;
import inject.Providers;

import provider.Provider2;

/**
 * Builds a DisplayUrlResolver from the settings on every get; any sharing comes from the caller's
 * Singletons wrapper.
 */
public final class RemoteConfigFactory implements Factory<DisplayUrlResolver> {

    private final SdkModule module;

    private final Provider2<GarvevoSettingsHolder> configProvider;

    public RemoteConfigFactory(SdkModule module, Provider2<GarvevoSettingsHolder> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static RemoteConfigFactory create(SdkModule module, Provider2<GarvevoSettingsHolder> configProvider) {
        return new RemoteConfigFactory(module, configProvider);
    }

    public static DisplayUrlResolver provide(SdkModule module, GarvevoSettingsHolder manager) {
        // A null from provideBaseUrlProvider is caught by Providers.checkNotNull.
        return Providers.checkNotNull(module.provideBaseUrlProvider(manager));
    }

    @Override
    public DisplayUrlResolver get() {
        return provide(module, configProvider.get());
    }
}
