/*
 * Dagger-style factory that turns the settings holder into a DisplayUrlResolver through the
 * module. get() pulls the settings from the provider and calls the static provide, which delegates
 * to provideBaseUrlProvider. The static form can also be called directly with both objects.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.garvevo.GarvevoSettingsHolder;
import app.garvevo.DisplayUrlResolver;



public final class BaseUrlProviderFactory implements Factory<DisplayUrlResolver> {

    private final SdkModule module;

    private final Provider<GarvevoSettingsHolder> configProvider;

    public BaseUrlProviderFactory(SdkModule module, Provider<GarvevoSettingsHolder> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static BaseUrlProviderFactory create(SdkModule module, Provider<GarvevoSettingsHolder> configProvider) {
        return new BaseUrlProviderFactory(module, configProvider);
    }

    public static DisplayUrlResolver provide(SdkModule module, GarvevoSettingsHolder manager) {
        // A null from provideBaseUrlProvider is caught by Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideBaseUrlProvider(manager));
    }

    @Override
    public DisplayUrlResolver get() {
        // Nothing is cached here. GarvevoComponents wraps this factory with single(), so the
        // resolver is built once per component.
        return provide(module, configProvider.get());
    }
}
