package app.di3;

import app.prefs.AppPreference;

import app.prefs.LastKnownLocationStorage;

/**
 * Supplies LastKnownLocationStorage from PreferencesModule.provideLastLocationPreferences, fed the
 * AppPreference that trackerProvider yields at each get() call.
 */
public final class CartFactory implements r41.c_2<LastKnownLocationStorage> {
    private final PreferencesModule module;
    private final y71.a_2<AppPreference> trackerProvider;

    public CartFactory(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        this.module = module2;
        this.trackerProvider = provider2;
    }

    @Override
    public LastKnownLocationStorage get() {
        return provideCart(this.module, this.trackerProvider.get());
    }

    public static CartFactory create(PreferencesModule module2, y71.a_2<AppPreference> provider2) {
        return new CartFactory(module2, provider2);
    }

    public static LastKnownLocationStorage provideCart(PreferencesModule instance, AppPreference appPreference) {
        return r41.e_2.e(instance.provideLastLocationPreferences(appPreference));
    }
}
