/*
 * Builds LastKnownLocationStorage on top of AppPreference through
 * PreferencesModule.provideLastLocationPreferences. get() takes the AppPreference from its
 * provider and defers to the static method, which callers that already hold an AppPreference can
 * invoke directly. create() only wraps the constructor.
 */
package app.di3;

import dagger.internal.Preconditions;
import preferences.AppPreference;

import app.prefs.LastKnownLocationStorage;

/**
 * Supplies LastKnownLocationStorage from PreferencesModule.provideLastLocationPreferences, fed the
 * AppPreference that appPreferenceProvider yields at each get() call.
 */
public final class LastKnownLocationStorageFactory implements dagger.internal.Factory<LastKnownLocationStorage> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;

    public LastKnownLocationStorageFactory(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    @Override
    public LastKnownLocationStorage get() {
        return provideLastLocationPreferences(this.module, this.appPreferenceProvider.get());
    }

    public static LastKnownLocationStorageFactory create(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        return new LastKnownLocationStorageFactory(module, appPreferenceProvider);
    }

    public static LastKnownLocationStorage provideLastLocationPreferences(PreferencesModule instance, AppPreference appPreference) {
        // The null check throws NullPointerException when the module returns null, so a consumer
        // of LastKnownLocationStorage either receives an instance or the injection fails.
        return Preconditions.checkNotNullFromProvides(instance.provideLastLocationPreferences(appPreference));
    }
}
