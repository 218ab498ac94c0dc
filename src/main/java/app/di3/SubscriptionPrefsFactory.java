package app.di3;

import dagger.internal.Preconditions;
import preferences.AppPreference;

import subscription.model.SubscriptionPrefs;

/**
 * Supplies SubscriptionPrefs from PreferencesModule.provideSubscriptionPreferences, given the
 * AppPreference read from apiProvider at each get() call.
 */
public final class SubscriptionPrefsFactory implements dagger.internal.Factory<SubscriptionPrefs> {
    private final javax.inject.Provider<AppPreference> apiProvider;
    private final PreferencesModule module;

    public SubscriptionPrefsFactory(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        this.module = module2;
        this.apiProvider = provider2;
    }

    @Override
    public SubscriptionPrefs get() {
        return provideSubscriptionPreferences(this.module, this.apiProvider.get());
    }

    public static SubscriptionPrefsFactory create(PreferencesModule module2, javax.inject.Provider<AppPreference> provider2) {
        return new SubscriptionPrefsFactory(module2, provider2);
    }

    public static SubscriptionPrefs provideSubscriptionPreferences(PreferencesModule instance, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPreferences(appPreference));
    }
}
