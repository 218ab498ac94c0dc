package app.di3;

import app.prefs.AppPreference;

import subscription.model.SubscriptionPrefs;

/**
 * Supplies SubscriptionPrefs from PreferencesModule.provideSubscriptionPreferences, given the
 * AppPreference read from apiProvider at each get() call.
 */
public final class WalletFactory implements r41.c_2<SubscriptionPrefs> {
    private final y71.a_2<AppPreference> apiProvider;
    private final PreferencesModule module;

    public WalletFactory(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        this.module = module2;
        this.apiProvider = provider2;
    }

    @Override
    public SubscriptionPrefs get() {
        return provideWallet(this.module, this.apiProvider.get());
    }

    public static WalletFactory create(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        return new WalletFactory(module2, provider2);
    }

    public static SubscriptionPrefs provideWallet(PreferencesModule instance, AppPreference appPreference) {
        return r41.e_2.e(instance.provideSubscriptionPreferences(appPreference));
    }
}
