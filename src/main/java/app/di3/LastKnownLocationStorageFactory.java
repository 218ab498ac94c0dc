package app.di3;

import dagger.internal.Preconditions;
import preferences.AppPreference;

import app.prefs.LastKnownLocationStorage;

/**
 * Supplies LastKnownLocationStorage from PreferencesModule.provideLastLocationPreferences, fed the
 * AppPreference that trackerProvider yields at each get() call.
 */
public final class LastKnownLocationStorageFactory implements dagger.internal.Factory<LastKnownLocationStorage> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> trackerProvider;

    public LastKnownLocationStorageFactory(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    @Override
    public LastKnownLocationStorage get() {
        return provideLastLocationPreferences(this.module, this.trackerProvider.get());
    }

    public static LastKnownLocationStorageFactory create(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        return new LastKnownLocationStorageFactory(module2, provider2);
    }

    public static LastKnownLocationStorage provideLastLocationPreferences(PreferencesModule instance, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(instance.provideLastLocationPreferences(appPreference));
    }
}
