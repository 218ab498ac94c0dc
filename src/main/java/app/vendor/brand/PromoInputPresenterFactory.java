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
public final class PromoInputPresenterFactory implements Factory<BrandVendorDataSourceFactory> {
    private final Provider<VendorRepository> repositoryProvider;
    private final Provider<CompositeDisposable> settingsProvider;
    private final Provider<SelectedAddressComponent> analyticsProvider;
    private final Provider<CountryPrefProvider> apiProvider;

    public PromoInputPresenterFactory(
            Provider<VendorRepository> repositoryProvider,
            Provider<CompositeDisposable> settingsProvider,
            Provider<SelectedAddressComponent> analyticsProvider,
            Provider<CountryPrefProvider> apiProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public BrandVendorDataSourceFactory get() {
        return newInstance(
                repositoryProvider.get(),
                settingsProvider.get(),
                analyticsProvider.get(),
                apiProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor, with the providers in the same order.
     */
    public static PromoInputPresenterFactory create(
            Provider<VendorRepository> repositoryProvider,
            Provider<CompositeDisposable> settingsProvider,
            Provider<SelectedAddressComponent> analyticsProvider,
            Provider<CountryPrefProvider> apiProvider
    ) {
        return new PromoInputPresenterFactory(
                repositoryProvider,
                settingsProvider,
                analyticsProvider,
                apiProvider
        );
    }

    /**
     * Arguments go in this order to the BrandVendorDataSourceFactory constructor. A signature
     * change there must be matched here and in get().
     */
    public static BrandVendorDataSourceFactory newInstance(
            VendorRepository repositoryProvider,
            CompositeDisposable settingsProvider,
            SelectedAddressComponent analyticsProvider,
            CountryPrefProvider apiProvider
    ) {
        return new BrandVendorDataSourceFactory(
                repositoryProvider,
                settingsProvider,
                analyticsProvider,
                apiProvider
        );
    }
}
