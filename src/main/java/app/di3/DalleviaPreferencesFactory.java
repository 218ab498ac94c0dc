package app.di3;

import dagger.internal.Preconditions;
import dallevia.prefs.DalleviaPreferences;

import preferences.AppPreference;

/**
 * Supplies DalleviaPreferences built by PreferencesModule.provideDalleviaPreferences from the
 * AppPreference held in trackerProvider.
 */
public final class DalleviaPreferencesFactory implements dagger.internal.Factory<DalleviaPreferences> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> trackerProvider;

    public DalleviaPreferencesFactory(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    /**
     * The provider is read on each call, and no result is cached here.
     */
    @Override
    public DalleviaPreferences get() {
        return provideDalleviaPreferences(this.module, this.trackerProvider.get());
    }

    public static DalleviaPreferencesFactory create(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        return new DalleviaPreferencesFactory(module2, provider2);
    }

    public static DalleviaPreferences provideDalleviaPreferences(PreferencesModule instance, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(instance.provideDalleviaPreferences(appPreference));
    }
}
