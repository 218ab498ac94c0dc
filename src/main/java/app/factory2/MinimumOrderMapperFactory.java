package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import storage.CountryPrefProvider;

public final class MinimumOrderMapperFactory implements Factory<MinimumOrderMapper> {
    private final Provider<CountryPrefProvider> countryPrefProviderProvider;

    public MinimumOrderMapperFactory(Provider<CountryPrefProvider> countryPrefProviderProvider) {
        this.countryPrefProviderProvider = countryPrefProviderProvider;
    }

    public static MinimumOrderMapperFactory create(Provider<CountryPrefProvider> countryPrefProviderProvider) {
        return new MinimumOrderMapperFactory(countryPrefProviderProvider);
    }

    public static MinimumOrderMapper newInstance(CountryPrefProvider countryPrefProvider) {
        return new MinimumOrderMapper(countryPrefProvider);
    }

    @Override
    public MinimumOrderMapper get() {
        // A fresh MinimumOrderMapper is built on every call. The country provider is resolved at
        // call time, not at construction.
        return newInstance(countryPrefProviderProvider.get());
    }
}
