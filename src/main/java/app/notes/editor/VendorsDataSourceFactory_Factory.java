/*
 * Supplies VendorsDataSourceFactory objects through the dagger.internal.Factory interface. The
 * constructor and create store six providers. get reads one value from each and hands them to
 * newInstance, which calls the VendorsDataSourceFactory constructor. Unlike the view model
 * factories alongside it, get takes no arguments and writes no fields afterwards, so every
 * dependency goes through the constructor.
 */
package app.notes.editor;

import javax.inject.Provider;
import app.flags.RemoteFlags;

import app.vendor3.VendorRepository;

import app.checkout.model.SolmeLioConfig;

import storage.CountryPrefProvider;

import address.SelectedAddressComponent;


public final class VendorsDataSourceFactory_Factory implements dagger.internal.Factory<VendorsDataSourceFactory> {
    /**
     * The providers are declared in constructor-parameter order. Their names differ from the
     * parameter names of newInstance: fwfHelperProvider feeds remoteFlags, solmeLioConfigProvider
     * feeds addAddressConfig and countryPrefProviderProvider feeds localeHelperInterface. Match
     * them by position and type.
     */
    private final Provider<VendorRepository> vendorRepositoryProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    private final Provider<SolmeLioConfig> solmeLioConfigProvider;
    private final Provider<CountryPrefProvider> countryPrefProviderProvider;

    public VendorsDataSourceFactory_Factory(
            Provider<VendorRepository> vendorRepositoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<RemoteFlags> fwfHelperProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<SolmeLioConfig> solmeLioConfigProvider,
            Provider<CountryPrefProvider> countryPrefProviderProvider) {
        this.vendorRepositoryProvider = vendorRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.fwfHelperProvider = fwfHelperProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
        this.countryPrefProviderProvider = countryPrefProviderProvider;
    }

    /**
     * Static equivalent of the constructor, with the providers in the same order.
     */
    public static VendorsDataSourceFactory_Factory create(Provider<VendorRepository> vendorRepositoryProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider, Provider<RemoteFlags> fwfHelperProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<SolmeLioConfig> solmeLioConfigProvider, Provider<CountryPrefProvider> countryPrefProviderProvider) {
        return new VendorsDataSourceFactory_Factory(vendorRepositoryProvider, compositeDisposableProvider, fwfHelperProvider, selectedAddressComponentProvider, solmeLioConfigProvider, countryPrefProviderProvider);
    }

    /**
     * The six arguments must stay in the order the VendorsDataSourceFactory constructor expects.
     */
    public static VendorsDataSourceFactory newInstance(VendorRepository vendorsRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable, RemoteFlags remoteFlags, SelectedAddressComponent selectedAddressComponent, SolmeLioConfig addAddressConfig, CountryPrefProvider localeHelperInterface) {
        // Passes each argument straight through without a null check.
        return new VendorsDataSourceFactory(vendorsRepository, compositeDisposable, remoteFlags, selectedAddressComponent, addAddressConfig, localeHelperInterface);
    }

    /**
     * Provider values are read left to right. If one throws, no VendorsDataSourceFactory is made
     * and the values already read go unused.
     */
    @Override
    public VendorsDataSourceFactory get() {
        // Each call builds a new factory from fresh provider values.
        return newInstance(vendorRepositoryProvider.get(), compositeDisposableProvider.get(), fwfHelperProvider.get(), selectedAddressComponentProvider.get(), solmeLioConfigProvider.get(), countryPrefProviderProvider.get());
    }
}
