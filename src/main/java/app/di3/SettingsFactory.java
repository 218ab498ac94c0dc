package app.di3;

import android.content.SharedPreferences;

import app.prefs.LocationDetailsPreferences;

/**
 * Supplies LocationDetailsPreferences from PreferencesModule.provideLocationDetailsPreferences.
 */
public final class SettingsFactory implements r41.c_2<LocationDetailsPreferences> {
    private final PreferencesModule module;
    private final y71.a_2<SharedPreferences> preferencesProvider;

    public SettingsFactory(PreferencesModule module2, y71.a_2<SharedPreferences> provider2) {
        this.module = module2;
        this.preferencesProvider = provider2;
    }

    /**
     * Several factories here produce SharedPreferences, so which file this wraps depends on how
     * preferencesProvider is bound.
     */
    @Override
    public LocationDetailsPreferences get() {
        return provideSettings(this.module, this.preferencesProvider.get());
    }

    public static SettingsFactory create(PreferencesModule module2, y71.a_2<SharedPreferences> provider2) {
        return new SettingsFactory(module2, provider2);
    }

    public static LocationDetailsPreferences provideSettings(PreferencesModule instance, SharedPreferences preferences) {
        return r41.e_2.e(instance.provideLocationDetailsPreferences(preferences));
    }
}
