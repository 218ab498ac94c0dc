package app.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating CountryCurrencyProvider objects.
 */
public final class CountryCurrencyProviderFactory implements Factory<CountryCurrencyProvider> {

    /** The country preferences. */
    private final Provider<CountryPreferences> countryPreferencesProvider;

    /**
     * Instantiates a new country repository factory.
     *
     * @param countryProvider the country preferences provider
     */
    public CountryCurrencyProviderFactory(Provider<CountryPreferences> countryProvider) {
        this.countryPreferencesProvider = countryProvider;
    }

    /**
     * Creates a new CountryCurrencyProviderFactory object.
     *
     * @param countryProvider the country preferences provider
     * @return the country repository factory
     */
    public static CountryCurrencyProviderFactory create(Provider<CountryPreferences> countryProvider) {
        return new CountryCurrencyProviderFactory(countryProvider);
    }

    /**
     * Creates a new CountryCurrencyProvider object.
     *
     * @param countryPreferences the country preferences
     * @return the country currency provider
     */
    public static CountryCurrencyProvider newInstance(CountryPreferences countryPreferences){
        return new CountryCurrencyProvider(countryPreferences);
    }


    @Override
    public CountryCurrencyProvider get() {
        // Each get() builds a new CountryCurrencyProvider around the CountryPreferences the
        // provider supplies.
        return newInstance(countryPreferencesProvider.get());
    }
}
