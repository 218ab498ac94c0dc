package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import storage.CountryPrefProvider;

public final class MinimumOrderMapperFactory implements Factory<MinimumOrderMapper> {
    private final Provider<CountryPrefProvider> provider;

    public MinimumOrderMapperFactory(Provider<CountryPrefProvider> provider) {
        this.provider = provider;
    }

    public static MinimumOrderMapperFactory create(Provider<CountryPrefProvider> provider) {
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
