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

    public LocationDetailsPreferencesFactory(PreferencesModule module2, javax.inject.Provider<SharedPreferences> provider2) {
        this.module = module2;
        this.preferencesProvider = provider2;
    }

    /**
     * Several factories here produce SharedPreferences, so which file this wraps depends on how
     * preferencesProvider is bound.
     */
    @Override
    public LocationDetailsPreferences get() {
        return provideLocationDetailsPreferences(this.module, this.preferencesProvider.get());
    }

    public static LocationDetailsPreferencesFactory create(PreferencesModule module2, javax.inject.Provider<SharedPreferences> provider2) {
        return new LocationDetailsPreferencesFactory(module2, provider2);
    }

    public static LocationDetailsPreferences provideLocationDetailsPreferences(PreferencesModule instance, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocationDetailsPreferences(preferences));
    }
}
