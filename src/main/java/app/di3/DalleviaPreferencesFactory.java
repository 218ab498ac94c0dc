/*
 * Turns the shared AppPreference into DalleviaPreferences. get() resolves the provider and passes
 * the value, with the PreferencesModule, to the static provideDalleviaPreferences, which calls the
 * module method and throws NullPointerException on a null return. create is a static alternative
 * to the constructor and, like it, does not touch the provider.
 */
package app.di3;

import dagger.internal.Preconditions;
import dallevia.prefs.DalleviaPreferences;

import preferences.AppPreference;

/**
 * Supplies DalleviaPreferences built by PreferencesModule.provideDalleviaPreferences from the
 * AppPreference held in appPreferenceProvider.
 */
public final class DalleviaPreferencesFactory implements dagger.internal.Factory<DalleviaPreferences> {
    private final PreferencesModule module;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;

    public DalleviaPreferencesFactory(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    /**
     * The provider is read on each call, and no result is cached here.
     */
    @Override
    public DalleviaPreferences get() {
        return provideDalleviaPreferences(this.module, this.appPreferenceProvider.get());
    }

    public static DalleviaPreferencesFactory create(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        return new DalleviaPreferencesFactory(module, appPreferenceProvider);
    }

    /**
     * Usable without a factory instance when the caller already has both the module and the
     * AppPreference.
     */
    public static DalleviaPreferences provideDalleviaPreferences(PreferencesModule instance, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(instance.provideDalleviaPreferences(appPreference));
    }
}
