package app.di3;

import dagger.internal.Preconditions;
import app.prefs.LanguagePreference;

import preferences.AppPreference;

/**
 * Supplies LanguagePreference from PreferencesModule.provideLanguagePreferences, given the
 * AppPreference read from trackerProvider on every get() call.
 */
public final class LanguagePreferenceFactory implements dagger.internal.Factory<LanguagePreference> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> trackerProvider;

    public LanguagePreferenceFactory(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    @Override
    public LanguagePreference get() {
        return provideLanguagePreferences(this.module, this.trackerProvider.get());
    }

    public static LanguagePreferenceFactory create(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        return new LanguagePreferenceFactory(module2, provider2);
    }

    public static LanguagePreference provideLanguagePreferences(PreferencesModule instance, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(instance.provideLanguagePreferences(appPreference));
    }
}
