/*
 * Creates DpsCartCalculator from HomeFeatureFlags and ConfigurationParameters. The constructor and
 * create store one provider for each. get() resolves them and hands the values to newInstance,
 * which calls the calculator's constructor with the flags first and the configuration second.
 */
package app.dps.cart;

import app.config.ConfigurationParameters;
import home.featureflags.HomeFeatureFlags;

/**
 * Builds a new DpsCartCalculator from the current flags and configuration on every get().
 */
public final class DpsCartCalculatorFactory implements dagger.internal.Factory<DpsCartCalculator> {
    private final javax.inject.Provider<HomeFeatureFlags> flagsProvider;
    private final javax.inject.Provider<ConfigurationParameters> configProvider;

    public DpsCartCalculatorFactory(javax.inject.Provider<HomeFeatureFlags> flagsProvider, javax.inject.Provider<ConfigurationParameters> configProvider) {
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
    }

    public static DpsCartCalculatorFactory create(javax.inject.Provider<HomeFeatureFlags> flagsProvider, javax.inject.Provider<ConfigurationParameters> configProvider) {
        return new DpsCartCalculatorFactory(flagsProvider, configProvider);
    }

    public static DpsCartCalculator newInstance(HomeFeatureFlags flags, ConfigurationParameters config) {
        return new DpsCartCalculator(flags, config);
    }

    @Override
    public DpsCartCalculator get() {
        // The flags provider is resolved before the configuration provider; if it throws, the
        // configuration is never requested and no calculator is built.
        return newInstance(flagsProvider.get(), configProvider.get());
    }
}
