package app.config5;

import analytics.AnalyticsTracker;

import preferences.AppPreference;

import o41.b_2;

/**
 * Static setters that assign BaseActivity fields directly. The names differ from the fields, e.g.
 * injectLocaleManager sets appLanguage.
 */
public final class ConfigMembersInjector implements b_2<BaseActivity> {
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
