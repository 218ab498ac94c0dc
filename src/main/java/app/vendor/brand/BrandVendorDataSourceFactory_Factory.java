/*
 * Supplies BrandVendorDataSourceFactory instances to the dependency graph. The graph creates one
 * of these with its four providers, and each get() asks every provider once and passes the results
 * to newInstance in a fixed order. No instance is kept. Whether results share the repository,
 * disposable container, address component or country preference depends only on what the providers
 * return.
 */
package app.vendor.brand;

import address.SelectedAddressComponent;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import storage.CountryPrefProvider;
import app.vendor3.VendorRepository;

/**
 * Dagger Factory whose get() builds a new BrandVendorDataSourceFactory from four providers.
 */
public final class BrandVendorDataSourceFactory_Factory implements Factory<BrandVendorDataSourceFactory> {
    /**
     * Each of these four providers is asked once per get(), and their order matches the
     * BrandVendorDataSourceFactory constructor arguments.
     */
    private final Provider<VendorRepository> repositoryProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    private final Provider<CountryPrefProvider> countryPrefProvider;

    /**
     * Providers are kept unresolved, so building this factory fetches no dependency.
     */
    public BrandVendorDataSourceFactory_Factory(
            Provider<VendorRepository> repositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<CountryPrefProvider> countryPrefProvider
    ) {
        // Each provider is stored without a null check, so a null one fails only when get() calls
        // it.
        this.repositoryProvider = repositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.countryPrefProvider = countryPrefProvider;
    }

    @Override
    public BrandVendorDataSourceFactory get() {
        // The providers are called in field order, so any side effect of one happens before the
        // next, and each later get() asks all four again.
        return newInstance(
                repositoryProvider.get(),
                compositeDisposableProvider.get(),
                selectedAddressComponentProvider.get(),
                countryPrefProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor, with the providers in the same order.
     */
    public static BrandVendorDataSourceFactory_Factory create(
            Provider<VendorRepository> repositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<CountryPrefProvider> countryPrefProvider
    ) {
        return new BrandVendorDataSourceFactory_Factory(
                repositoryProvider,
                compositeDisposableProvider,
                selectedAddressComponentProvider,
                countryPrefProvider
        );
    }

    /**
     * Arguments go in this order to the BrandVendorDataSourceFactory constructor. A signature
     * change there must be matched here and in get().
     */
    public static BrandVendorDataSourceFactory newInstance(
            VendorRepository repository,
            CompositeDisposable compositeDisposable,
            SelectedAddressComponent selectedAddressComponent,
            CountryPrefProvider countryPref
    ) {
        return new BrandVendorDataSourceFactory(
                repository,
                compositeDisposable,
                selectedAddressComponent,
                countryPref
        );
    }
}
