package app.di10;

import app.config.ConfigurationParameters;
import synetor.tracking.SynetorTracker;

public final class ServiceProvider implements r41.c_2<SynetorTracker> {
    private final AppModule module;
    private final y71.a_2<ConfigurationParameters> configProvider;

    public ServiceProvider(AppModule module, y71.a_2<ConfigurationParameters> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static ServiceProvider create(AppModule module, y71.a_2<ConfigurationParameters> configProvider) {
        return new ServiceProvider(module, configProvider);
    }

    /**
     * The component's tracker() uses this directly. Configuration arrives as a value here, not as
     * a provider.
     */
    public static SynetorTracker provideService(AppModule module, ConfigurationParameters configurationParameters) {
        return r41.e_2.e(module.provideTracker(configurationParameters));
    }

    /**
     * The configuration is fetched from its provider on each get().
     */
    @Override
    public SynetorTracker get() {
        return provideService(this.module, this.configProvider.get());
    }
}
