package app.presenter.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.LanguagePreference;



public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
    private final Provider<LanguagePreference> sessionProvider;

    public LocaleProvider_Factory(Provider<LanguagePreference> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static LocaleProvider_Factory of(Provider<LanguagePreference> sessionProvider) {
        return new LocaleProvider_Factory(sessionProvider);
    }

    public static LocaleProvider create(LanguagePreference sessionProvider) {
        return new LocaleProvider(sessionProvider);
    }

    @Override public LocaleProvider get() {
        // Each call builds a new LocaleProvider from the preference the provider supplies at that
        // moment.
        return create(sessionProvider.get());
    }
}
