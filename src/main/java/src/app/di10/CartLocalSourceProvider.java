package app.di10;

import app.config.ConfigurationParameters;
import app.config.Environment2;

/**
 * Turns ConfigurationParameters into an Environment2 through module.provideEnvironment.
 */
public final class CartLocalSourceProvider implements r41.c_2<Environment2> {
    private final NetworkModule module;
    private final y71.a_2<ConfigurationParameters> dataSourceProvider;

    public CartLocalSourceProvider(NetworkModule module, y71.a_2<ConfigurationParameters> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CartLocalSourceProvider create(NetworkModule module, y71.a_2<ConfigurationParameters> dataSourceProvider) {
        return new CartLocalSourceProvider(module, dataSourceProvider);
    }

    public static Environment2 provideLocalSource(NetworkModule module, ConfigurationParameters config) {
        return r41.e_2.e(module.provideEnvironment(config));
    }

    /**
     * The configuration is fetched from its provider on each get(), not captured at construction.
     */
    @Override
    public Environment2 get() {
        return provideLocalSource(module, dataSourceProvider.get());
    }
}
