/*
 * Dagger-style factory that yields a SynetorTracker from an AppModule, fetching
 * ConfigurationParameters from its provider on every get and passing them to the module.
 */
package app.di10;

import dagger.internal.Preconditions;
import app.config.ConfigurationParameters;
import synetor.tracking.SynetorTracker;

public final class TrackerFactory implements dagger.internal.Factory<SynetorTracker> {
    private final AppModule module;
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public TrackerFactory(AppModule module, javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static TrackerFactory create(AppModule module, javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new TrackerFactory(module, configProvider);
    }

    /**
     * Static form for callers that already hold the parameters; a null tracker from the module
     * throws here.
     */
    public static SynetorTracker provideTracker(AppModule module, ConfigurationParameters configurationParameters) {
        return Preconditions.checkNotNullFromProvides(module.provideTracker(configurationParameters));
    }

    @Override
    public SynetorTracker get() {
        // The provider value is read at call time, not cached in a field.
        return provideTracker(this.module, this.configProvider.get());
    }
}
