package app.presenter.factory;

import app.preferences.LanguagePreference;

import r41.c_2;

import y71.a_2;

public final class CreditCardPresenterFactory implements c_2<LocaleProvider> {
    private final a_2<LanguagePreference> sessionProvider;

    public CreditCardPresenterFactory(a_2<LanguagePreference> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static CreditCardPresenterFactory of(a_2<LanguagePreference> sessionProvider) {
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
