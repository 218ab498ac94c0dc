package app.di10;

import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the cart preferences through module.provideSharedPreferences.
 * Each get() reads its dependencies from their providers again.
 */
public final class PreferencesProvider implements dagger.internal.Factory<SharedPreferences> {
    private final DatabaseModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public PreferencesProvider(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferencesProvider create(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        return new PreferencesProvider(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }
}
