package app.di3;

import app.preferences.LanguagePreference;

import app.prefs.AppPreference;

/**
 * Supplies LanguagePreference from PreferencesModule.provideLanguagePreferences, given the
 * AppPreference read from trackerProvider on every get() call.
 */
public final class StatusFactory implements r41.c_2<LanguagePreference> {
    private final PreferencesModule module;
    private final y71.a_2<AppPreference> trackerProvider;

    public StatusFactory(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    @Override
    public LanguagePreference get() {
        return provideStatus(this.module, this.trackerProvider.get());
    }

    public static StatusFactory create(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        return new StatusFactory(module2, provider2);
    }

    public static LanguagePreference provideStatus(PreferencesModule instance, AppPreference appPreference) {
        return r41.e_2.e(instance.provideLanguagePreferences(appPreference));
    }
}
