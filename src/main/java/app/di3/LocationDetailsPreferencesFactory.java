/*
 * Wraps a SharedPreferences instance in LocationDetailsPreferences through
 * PreferencesModule.provideLocationDetailsPreferences. The factory holds the module and a
 * SharedPreferences provider. get() reads that provider each time and calls the static
 * provideLocationDetailsPreferences, which callers that already hold a SharedPreferences can call
 * directly.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import app.prefs.LocationDetailsPreferences;

/**
 * Supplies LocationDetailsPreferences from PreferencesModule.provideLocationDetailsPreferences.
 */
public final class LocationDetailsPreferencesFactory implements dagger.internal.Factory<LocationDetailsPreferences> {
    private final PreferencesModule module;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public LocationDetailsPreferencesFactory(PreferencesModule module, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Several factories here produce SharedPreferences, so which file this wraps depends on how
     * preferencesProvider is bound.
     */
    @Override
    public LocationDetailsPreferences get() {
        return provideLocationDetailsPreferences(this.module, this.preferencesProvider.get());
    }

    public static LocationDetailsPreferencesFactory create(PreferencesModule module, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new LocationDetailsPreferencesFactory(module, preferencesProvider);
    }

    public static LocationDetailsPreferences provideLocationDetailsPreferences(PreferencesModule instance, SharedPreferences preferences) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
        // consumer receives either a wrapper or an exception, never null.
        return Preconditions.checkNotNullFromProvides(instance.provideLocationDetailsPreferences(preferences));
    }
}
