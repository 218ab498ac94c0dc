/*
 * Fills three fields of a BaseActivity from Dagger providers. injectMembers calls get() on each
 * provider once per call and hands each result to the matching static setter, in the order locale
 * manager, preferences, analytics. The static setters write the fields directly and can also be
 * called on their own.
 */
package app.config5;

import dagger.MembersInjector;
import analytics.AnalyticsTracker;

import preferences.AppPreference;


public final class ConfigMembersInjector implements MembersInjector<BaseActivity> {
    private final javax.inject.Provider<LocaleManager> appLanguageProvider;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    private final javax.inject.Provider<AnalyticsTracker> hungerEventProvider;

    public ConfigMembersInjector(javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AnalyticsTracker> hungerEventProvider) {
        this.appLanguageProvider = appLanguageProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.hungerEventProvider = hungerEventProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the three providers in the same order.
     */
    public static MembersInjector<BaseActivity> create(javax.inject.Provider<LocaleManager> appLanguageProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<AnalyticsTracker> hungerEventProvider) {
        return new ConfigMembersInjector(appLanguageProvider, appPreferenceProvider, hungerEventProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each injection asks its provider again, so whether the activity gets a shared or a fresh
        // object depends on that provider's own scope.
        injectLocaleManager(instance, appLanguageProvider.get());
        injectPreferences(instance, appPreferenceProvider.get());
        injectAnalytics(instance, hungerEventProvider.get());
    }

    public static void injectLocaleManager(BaseActivity instance, LocaleManager appLanguage) {
        instance.appLanguage = appLanguage;
    }

    public static void injectPreferences(BaseActivity instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectAnalytics(BaseActivity instance, AnalyticsTracker hungerEvent) {
        instance.hungerEvent = hungerEvent;
    }
}
