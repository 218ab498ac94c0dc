/*
 * Turns the app-wide AppPreference into a LanguagePreference through
 * PreferencesModule.provideLanguagePreferences. The factory instance and the static
 * provideLanguagePreferences share one path, so a caller holding an AppPreference can skip the
 * provider and still get the same null check.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.prefs.LanguagePreference;

import preferences.AppPreference;

/**
 * Supplies LanguagePreference from PreferencesModule.provideLanguagePreferences, given the
 * AppPreference read from appPreferenceProvider on every get() call.
 */
public final class LanguagePreferenceFactory implements dagger.internal.Factory<LanguagePreference> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;

    public LanguagePreferenceFactory(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    @Override
    public LanguagePreference get() {
        return provideLanguagePreferences(this.module, this.appPreferenceProvider.get());
    }

    public static LanguagePreferenceFactory create(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        return new LanguagePreferenceFactory(module, appPreferenceProvider);
    }

    public static LanguagePreference provideLanguagePreferences(PreferencesModule instance, AppPreference appPreference) {
        // A null return from the module throws NullPointerException instead of handing null to
        // whoever injected LanguagePreference.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguagePreferences(appPreference));
    }
}
