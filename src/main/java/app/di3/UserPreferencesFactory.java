/*
 * Turns a SharedPreferences into UserPreferences through PreferencesModule.provideUserPreferences.
 * The instance path stores the module and a provider, and get() resolves the preferences and hands
 * both to the static method. A caller that already holds a SharedPreferences can call the static
 * method directly.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import app.prefs.UserPreferences;

/**
 * Supplies UserPreferences from PreferencesModule.provideUserPreferences. AddressRepositoryFactory
 * consumes this type.
 */
public final class UserPreferencesFactory implements dagger.internal.Factory<UserPreferences> {
    private final PreferencesModule module;
    /**
     * Resolved only inside get(), so building the factory does not touch any preferences.
     */
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public UserPreferencesFactory(PreferencesModule module, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Which SharedPreferences is wrapped depends on the binding behind preferencesProvider.
     */
    @Override
    public UserPreferences get() {
        return provideUserPreferences(this.module, this.preferencesProvider.get());
    }

    public static UserPreferencesFactory create(PreferencesModule module, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new UserPreferencesFactory(module, preferencesProvider);
    }

    public static UserPreferences provideUserPreferences(PreferencesModule instance, SharedPreferences preferences) {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(preferences));
    }
}
