/*
 * Dagger factory that builds CampaignDataSourceFactory from seven providers. The constructor and
 * create only store the providers. Each get() resolves every provider and passes the values to
 * newInstance, which calls the constructor directly, so each get() returns a new
 * CampaignDataSourceFactory.
 */
package dependency.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.checkout.model.SolmeLioConfig;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import app.vendor3.VendorRepository;

import storage.CountryPrefProvider;


import premium.vendors.PremiumVendorsUseCase;


/**
 * Whether the dependencies are shared between results depends on what each Provider returns, not
 * on this class.
 */
public final class CampaignDataSourceFactory_Factory implements Factory<CampaignDataSourceFactory> {
    private final Provider<VendorRepository> vendorRepositoryProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<RemoteFlags> remoteFlagsProvider;

    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    private final Provider<SolmeLioConfig> solmeLioConfigProvider;

    private final Provider<PremiumVendorsUseCase> premiumVendorsUseCaseProvider;

    private final Provider<CountryPrefProvider> countryPrefProviderProvider;

    public CampaignDataSourceFactory_Factory(Provider<VendorRepository> vendorRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<RemoteFlags> remoteFlagsProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<SolmeLioConfig> solmeLioConfigProvider,
            Provider<PremiumVendorsUseCase> premiumVendorsUseCaseProvider,
            Provider<CountryPrefProvider> countryPrefProviderProvider) {
        this.vendorRepositoryProvider = vendorRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
        this.premiumVendorsUseCaseProvider = premiumVendorsUseCaseProvider;
        this.countryPrefProviderProvider = countryPrefProviderProvider;
    }

    /**
     * Static entry point for a component. It is the same as calling the constructor.
     */
    public static CampaignDataSourceFactory_Factory create(Provider<VendorRepository> vendorRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider, Provider<RemoteFlags> remoteFlagsProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<SolmeLioConfig> solmeLioConfigProvider,
            Provider<PremiumVendorsUseCase> premiumVendorsUseCaseProvider,
            Provider<CountryPrefProvider> countryPrefProviderProvider) {
        return new CampaignDataSourceFactory_Factory(vendorRepositoryProvider, compositeDisposableProvider, remoteFlagsProvider, selectedAddressComponentProvider, solmeLioConfigProvider, premiumVendorsUseCaseProvider, countryPrefProviderProvider);
    }

    /**
     * The argument order must match CampaignDataSourceFactory's constructor exactly. The
     * RemoteFlags instance arrives here as fwfHelper and the PremiumVendorsUseCase as
     * premiumVendorsLoadable.
     */
    public static CampaignDataSourceFactory newInstance(VendorRepository vendorRepository,
            CompositeDisposable compositeDisposable, RemoteFlags fwfHelper, SelectedAddressComponent selectedAddressComponent,
            SolmeLioConfig solmeLioConfig, PremiumVendorsUseCase premiumVendorsLoadable,
            CountryPrefProvider countryPrefProvider) {
        return new CampaignDataSourceFactory(vendorRepository, compositeDisposable, fwfHelper, selectedAddressComponent, solmeLioConfig, premiumVendorsLoadable, countryPrefProvider);
    }

    @Override
    public CampaignDataSourceFactory get() {
        // Providers are resolved in field order, once per call. Nothing is cached between calls.
        return newInstance(vendorRepositoryProvider.get(), compositeDisposableProvider.get(), remoteFlagsProvider.get(), selectedAddressComponentProvider.get(), solmeLioConfigProvider.get(), premiumVendorsUseCaseProvider.get(), countryPrefProviderProvider.get());
    }
}
