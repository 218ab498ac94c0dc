/*
 * Dagger factory for the InMemoryAppDatabase built by PreferencesModule.provideInMemoryDatabase
 * from a context. get reads the context provider on every call and delegates to the static helper,
 * which throws NullPointerException when the module returns null.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import com.velrerex.storage.InMemoryAppDatabase;

public final class InMemoryAppDatabaseFactory implements dagger.internal.Factory<InMemoryAppDatabase> {
    private final javax.inject.Provider<Context> contextProvider;
    private final PreferencesModule module;

    public InMemoryAppDatabaseFactory(PreferencesModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InMemoryAppDatabase get() {
        // This factory holds no database, so repeated get calls reach the module each time.
        // Whether callers share one database is decided by the module.
        return provideInMemoryDatabase(this.module, this.contextProvider.get());
    }

    public static InMemoryAppDatabaseFactory create(PreferencesModule module, javax.inject.Provider<Context> contextProvider) {
        return new InMemoryAppDatabaseFactory(module, contextProvider);
    }

    public static InMemoryAppDatabase provideInMemoryDatabase(PreferencesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideInMemoryDatabase(context));
    }
}
