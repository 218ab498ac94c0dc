package app.di10;

import dagger.internal.Preconditions;
import app.config.ConfigurationParameters;
import app.config.Environment2;

/**
 * Turns ConfigurationParameters into an Environment2 through module.provideEnvironment.
 */
public final class CartLocalSourceProvider implements dagger.internal.Factory<Environment2> {
    private final NetworkModule module;
    private final javax.inject.Provider<ConfigurationParameters> dataSourceProvider;

    public CartLocalSourceProvider(NetworkModule module, javax.inject.Provider<ConfigurationParameters> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CartLocalSourceProvider create(NetworkModule module, javax.inject.Provider<ConfigurationParameters> dataSourceProvider) {
        return new CartLocalSourceProvider(module, dataSourceProvider);
    }

    public static Environment2 provideLocalSource(NetworkModule module, ConfigurationParameters config) {
        return Preconditions.checkNotNullFromProvides(module.provideEnvironment(config));
    }

    /**
     * The configuration is fetched from its provider on each get(), not captured at construction.
     */
    @Override
    public Environment2 get() {
        return provideLocalSource(module, dataSourceProvider.get());
    }
}
