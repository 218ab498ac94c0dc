/*
 * Builds SubscriptionPrefs: the constructor or create stores a PreferencesModule and an
 * AppPreference provider, and get() hands the module and the provider's value to the static
 * provideSubscriptionPreferences, which calls the module.
 */
package app.di3;

import dagger.internal.Preconditions;
import preferences.AppPreference;

import subscription.model.SubscriptionPrefs;

/**
 * Supplies SubscriptionPrefs from PreferencesModule.provideSubscriptionPreferences, given the
 * AppPreference read from appPreferenceProvider at each get() call.
 */
public final class SubscriptionPrefsFactory implements dagger.internal.Factory<SubscriptionPrefs> {
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    /**
     * A PreferencesModule, not the AppModule that the other factories here call.
     */
    private final PreferencesModule module;

    public SubscriptionPrefsFactory(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        this.module = module;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    @Override
    public SubscriptionPrefs get() {
        return provideSubscriptionPreferences(this.module, this.appPreferenceProvider.get());
    }

    public static SubscriptionPrefsFactory create(PreferencesModule module, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        return new SubscriptionPrefsFactory(module, appPreferenceProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds an AppPreference.
     */
    public static SubscriptionPrefs provideSubscriptionPreferences(PreferencesModule instance, AppPreference appPreference) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPreferences(appPreference));
    }
}
