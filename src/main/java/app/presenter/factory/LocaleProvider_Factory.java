/*
 * Supplies LocaleProvider objects to dependency injection from a provider of LanguagePreference,
 * resolving the preference anew on each request.
 */
package app.presenter.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.LanguagePreference;



public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
    private final Provider<LanguagePreference> languagePreferenceProvider;

    public LocaleProvider_Factory(Provider<LanguagePreference> languagePreferenceProvider) {
        this.languagePreferenceProvider = languagePreferenceProvider;
    }

    /**
     * Wraps the given provider without reading it; no preference is fetched until get is called.
     */
    public static LocaleProvider_Factory of(Provider<LanguagePreference> languagePreferenceProvider) {
        return new LocaleProvider_Factory(languagePreferenceProvider);
    }

    /**
     * Builds from an already resolved preference, bypassing the provider entirely; get uses this
     * as well.
     */
    public static LocaleProvider create(LanguagePreference languagePreference) {
        return new LocaleProvider(languagePreference);
    }

    @Override public LocaleProvider get() {
        // Each call builds a new LocaleProvider from the preference the provider supplies at that
        // moment.
        return create(languagePreferenceProvider.get());
    }
}
