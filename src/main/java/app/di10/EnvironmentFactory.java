/*
 * Wraps NetworkModule.provideEnvironment as a Dagger Factory that derives an EnvironmentConfig
 * from the current ConfigurationParameters. get() pulls the configuration and calls the static
 * provideEnvironment, which rejects a null module result with checkNotNullFromProvides. The static
 * method can also be called directly with ready values.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.ConfigurationParameters;
import app.config.EnvironmentConfig;

/**
 * Turns ConfigurationParameters into an EnvironmentConfig through module.provideEnvironment.
 */
public final class EnvironmentFactory implements dagger.internal.Factory<EnvironmentConfig> {
    private final NetworkModule module;
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public EnvironmentFactory(NetworkModule module, javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static EnvironmentFactory create(NetworkModule module, javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new EnvironmentFactory(module, configProvider);
    }

    public static EnvironmentConfig provideEnvironment(NetworkModule module, ConfigurationParameters config) {
        // In the component configProvider is an InstanceFactory and this factory is wrapped in
        // DoubleCheck, so provideEnvironment runs once per component.
        return Preconditions.checkNotNullFromProvides(module.provideEnvironment(config));
    }

    /**
     * The configuration is fetched from its provider on each get(), not captured at construction.
     */
    @Override
    public EnvironmentConfig get() {
        return provideEnvironment(module, configProvider.get());
    }
}
