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
 * Each get() builds a new CampaignDataSourceFactory. All seven dependencies are pulled from their
 * providers at that moment, not when this factory is created.
 */
public final class CampaignDataSourceFactory_Factory implements Factory<CampaignDataSourceFactory> {
    private final Provider<VendorRepository> contextProvider;

    private final Provider<CompositeDisposable> viewProvider;

    private final Provider<RemoteFlags> apiProvider;

    private final Provider<SelectedAddressComponent> sessionProvider;

    private final Provider<SolmeLioConfig> analyticsProvider;

    private final Provider<PremiumVendorsUseCase> settingsProvider;

    private final Provider<CountryPrefProvider> errorProvider;

    /**
     * Stores the providers only. Nothing is resolved until get() is called.
     */
    public CampaignDataSourceFactory_Factory(Provider<VendorRepository> contextProvider,
            Provider<CompositeDisposable> viewProvider, Provider<RemoteFlags> apiProvider,
            Provider<SelectedAddressComponent> sessionProvider,
            Provider<SolmeLioConfig> analyticsProvider,
            Provider<PremiumVendorsUseCase> settingsProvider,
            Provider<CountryPrefProvider> errorProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.errorProvider = errorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same providers in the same order.
     */
    public static CampaignDataSourceFactory_Factory create(Provider<VendorRepository> contextProvider,
            Provider<CompositeDisposable> viewProvider, Provider<RemoteFlags> apiProvider,
            Provider<SelectedAddressComponent> sessionProvider,
            Provider<SolmeLioConfig> analyticsProvider,
            Provider<PremiumVendorsUseCase> settingsProvider,
            Provider<CountryPrefProvider> errorProvider) {
        return new CampaignDataSourceFactory_Factory(contextProvider, viewProvider, apiProvider, sessionProvider, analyticsProvider, settingsProvider, errorProvider);
    }

    /**
     * Builds the instance from values that are already resolved, bypassing the providers. The
     * arguments go to CampaignDataSourceFactory in this exact order.
     */
    public static CampaignDataSourceFactory newInstance(VendorRepository context,
            CompositeDisposable view, RemoteFlags api, SelectedAddressComponent session,
            SolmeLioConfig analytics, PremiumVendorsUseCase settings,
            CountryPrefProvider error) {
        return new CampaignDataSourceFactory(context, view, api, session, analytics, settings, error);
    }

    @Override
    public CampaignDataSourceFactory get() {
        // All seven types differ, so passing the providers out of order would fail to compile.
        return newInstance(contextProvider.get(), viewProvider.get(), apiProvider.get(), sessionProvider.get(), analyticsProvider.get(), settingsProvider.get(), errorProvider.get());
    }
}
