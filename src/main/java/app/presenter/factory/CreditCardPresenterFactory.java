package app.presenter.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.LanguagePreference;



public final class CreditCardPresenterFactory implements Factory<LocaleProvider> {
    private final Provider<LanguagePreference> sessionProvider;

    public CreditCardPresenterFactory(Provider<LanguagePreference> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static CreditCardPresenterFactory of(Provider<LanguagePreference> sessionProvider) {
        return new CreditCardPresenterFactory(sessionProvider);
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
