/*
 * Dagger-style factory that yields a CartDatabase by handing a context and an EnvironmentConfig to
 * the DatabaseModule; get asks both providers each time it runs, so it uses whatever they return
 * at that moment.
 */
package app.di10;

import dagger.internal.Preconditions;
import android.content.Context;

import app.config.EnvironmentConfig;
import com.velrerex.ixsavia.data.cart.CartDatabase;

/**
 * Builds the CartDatabase from a context and an EnvironmentConfig. Which environment is used decides
 * the database it yields.
 */
public final class CartDatabaseFactory implements dagger.internal.Factory<CartDatabase> {

    private final DatabaseModule module;

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<EnvironmentConfig> configProvider;

    /**
     * Stores the module and both providers as given; nothing is checked or resolved until get
     * runs.
     */
    public CartDatabaseFactory(DatabaseModule databaseModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvironmentConfig> configProvider) {

        this.module = databaseModule;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static CartDatabaseFactory create(DatabaseModule databaseModule,
                                              javax.inject.Provider<Context> contextProvider,
                                              javax.inject.Provider<EnvironmentConfig> configProvider) {

        return new CartDatabaseFactory(databaseModule, contextProvider, configProvider);
    }

    /**
     * Static route that skips the providers; a null from the module makes checkNotNullFromProvides
     * throw instead of returning.
     */
    public static CartDatabase provideCartDatabase(DatabaseModule databaseModule, Context context, EnvironmentConfig config) {

        return Preconditions.checkNotNullFromProvides(databaseModule.provideCartDatabase(context, config));
    }

    @Override
    public CartDatabase get() {

        // Java evaluates arguments left to right, so the context provider is asked before the
        // config provider.
        return provideCartDatabase(
                this.module,
                this.contextProvider.get(),
                this.configProvider.get()
        );
    }
}
