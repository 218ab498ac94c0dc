package app.factory2;

import app.country.CountryPrefProvider;
import app.inject.Factory;
import app.provider.Provider2;

public final class MinimumOrderMapperFactory implements Factory<MinimumOrderMapper> {
    private final Provider2<CountryPrefProvider> provider;

    public MinimumOrderMapperFactory(Provider2<CountryPrefProvider> provider) {
        this.provider = provider;
    }

    public static MinimumOrderMapperFactory create(Provider2<CountryPrefProvider> provider) {
        return new MinimumOrderMapperFactory(provider);
    }

    public static MinimumOrderMapper newInstance(CountryPrefProvider countryPrefProvider) {
        return new MinimumOrderMapper(countryPrefProvider);
    }

    @Override
    public MinimumOrderMapper get() {
        // A fresh MinimumOrderMapper is built on every call. The country provider is resolved at
        // call time, not at construction.
        return newInstance(provider.get());
    }
}
