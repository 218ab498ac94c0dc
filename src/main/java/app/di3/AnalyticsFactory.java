package app.di3;

import app.dallevia.DalleviaPreferences;

import app.prefs.AppPreference;

/**
 * Supplies DalleviaPreferences built by PreferencesModule.provideDalleviaPreferences from the
 * AppPreference held in trackerProvider.
 */
public final class AnalyticsFactory implements r41.c_2<DalleviaPreferences> {
    private final PreferencesModule module;
    private final y71.a_2<AppPreference> trackerProvider;

    public AnalyticsFactory(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    /**
     * The provider is read on each call, and no result is cached here.
     */
    @Override
    public DalleviaPreferences get() {
        return provideAnalytics(this.module, this.trackerProvider.get());
    }

    public static AnalyticsFactory create(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        return new AnalyticsFactory(module2, provider2);
    }

    public static DalleviaPreferences provideAnalytics(PreferencesModule instance, AppPreference appPreference) {
        return r41.e_2.e(instance.provideDalleviaPreferences(appPreference));
    }
}
