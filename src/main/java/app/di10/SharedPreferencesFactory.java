/*
 * Adapts DatabaseModule.provideSharedPreferences to a Dagger Factory. The module and a Context
 * provider are stored, and get() resolves the Context. The static method passes it to the module
 * and rejects a null SharedPreferences.
 */
package app.di10;

import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the cart preferences through module.provideSharedPreferences.
 * Each get() reads its dependencies from their providers again.
 */
public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final DatabaseModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesFactory(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(DatabaseModule module, Context context) {
        // A null from the module becomes a NullPointerException via checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        // The Context is fetched from its provider on every call.
        return provideSharedPreferences(module, contextProvider.get());
    }
}
