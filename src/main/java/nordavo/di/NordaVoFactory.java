package nordavo.di;

import javax.inject.Provider;
import app.checkout.model.SolmeLioConfig;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import app.meals2.ZenviLiaProvider;
import app.swimlane.view.SwimlaneDataSource;
import app.vendor3.VendorRepository;
import app.vendorlist.VendorsDataSourceFactory;

import tooltip.RowCardSelveLor;

import com.velrerex.hs_core.model.HomeModuleDeeplink;
import com.velrerex.nordavo.screens.listing.VendorsListViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import storage.CountryPrefProvider;
import storage.DpsBannerPreferences;
import app.prefs.LanguagePreference;
import app.prefs.UserPreferences;

import address.SelectedAddressComponent;


/**
 * Builds VendorsListViewModel in two stages. Seven values go through the constructor, and eight
 * more are set as fields right after.
 */
public final class NordaVoFactory {
    private final Provider<RemoteFlags> appProvider;

    private final Provider<VendorsDataSourceFactory.AssistedFactory> listingProvider;

    private final Provider<SwimlaneDataSource> vendorProvider;

    private final Provider<VendorsTracker> trackerProvider;

    private final Provider<RowCardSelveLor> searchProvider;

    private final Provider<CompositeDisposable> deeplinkProvider;

    private final Provider<VendorRepository> authProvider;

    private final Provider<SolmeLioConfig> localeProvider;

    private final Provider<SelectedAddressComponent> cartProvider;

    private final Provider<CountryPrefProvider> orderProvider;

    private final Provider<LanguagePreference> pushProvider;

    private final Provider<ZenviLiaProvider> analyticsProvider;

    private final Provider<UserPreferences> bannerProvider;

    private final Provider<DpsBannerPreferences> favoritesProvider;

    /**
     * create passes its arguments in this same order. Each provider is matched by position to the
     * field of the same name.
     */
    public NordaVoFactory(Provider<RemoteFlags> appProvider,
            Provider<VendorsDataSourceFactory.AssistedFactory> listingProvider,
            Provider<SwimlaneDataSource> vendorProvider,
            Provider<VendorsTracker> trackerProvider,
            Provider<RowCardSelveLor> searchProvider,
            Provider<CompositeDisposable> deeplinkProvider,
            Provider<VendorRepository> authProvider,
            Provider<SolmeLioConfig> localeProvider,
            Provider<SelectedAddressComponent> cartProvider,
            Provider<CountryPrefProvider> orderProvider,
            Provider<LanguagePreference> pushProvider,
            Provider<ZenviLiaProvider> analyticsProvider,
            Provider<UserPreferences> bannerProvider,
            Provider<DpsBannerPreferences> favoritesProvider) {
        this.appProvider = appProvider;
        this.listingProvider = listingProvider;
        this.vendorProvider = vendorProvider;
        this.trackerProvider = trackerProvider;
        this.searchProvider = searchProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.authProvider = authProvider;
        this.localeProvider = localeProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.pushProvider = pushProvider;
        this.analyticsProvider = analyticsProvider;
        this.bannerProvider = bannerProvider;
        this.favoritesProvider = favoritesProvider;
    }

    /**
     * The deeplink comes from the caller on each call. Every other dependency is read from its
     * provider each time this runs.
     */
    public VendorsListViewModel createListing(HomeModuleDeeplink deeplink) {
        // Argument order follows newInstance, which takes the deeplink before the disposable
        // container even though the container is the sixth provider.
        VendorsListViewModel nordaVoViewModel = newInstance(appProvider.get(), listingProvider.get(), vendorProvider.get(), trackerProvider.get(), searchProvider.get(), deeplink, deeplinkProvider.get());
        // Field injection happens after construction, so the view model's constructor and field
        // initializers cannot rely on these eight values.
        VendorsListViewModel_MembersInjector.injectVendorsRepository(nordaVoViewModel, authProvider.get());
        VendorsListViewModel_MembersInjector.injectSolmeLioConfig(nordaVoViewModel, localeProvider.get());
        VendorsListViewModel_MembersInjector.injectSelectedAddressComponent(nordaVoViewModel, cartProvider.get());
        VendorsListViewModel_MembersInjector.injectCountryPref(nordaVoViewModel, orderProvider.get());
        VendorsListViewModel_MembersInjector.injectLanguagePref(nordaVoViewModel, pushProvider.get());
        VendorsListViewModel_MembersInjector.injectZenviLiaProvider(nordaVoViewModel, analyticsProvider.get());
        VendorsListViewModel_MembersInjector.injectUserPref(nordaVoViewModel, bannerProvider.get());
        VendorsListViewModel_MembersInjector.injectDpsBannerPrefInterface(nordaVoViewModel, favoritesProvider.get());
        return nordaVoViewModel;
    }

    /**
     * Static entry point that passes all fourteen providers through unchanged, in constructor
     * order.
     */
    public static NordaVoFactory create(Provider<RemoteFlags> appProvider,
            Provider<VendorsDataSourceFactory.AssistedFactory> listingProvider,
            Provider<SwimlaneDataSource> vendorProvider,
            Provider<VendorsTracker> trackerProvider,
            Provider<RowCardSelveLor> searchProvider,
            Provider<CompositeDisposable> deeplinkProvider,
            Provider<VendorRepository> authProvider,
            Provider<SolmeLioConfig> localeProvider,
            Provider<SelectedAddressComponent> cartProvider,
            Provider<CountryPrefProvider> orderProvider,
            Provider<LanguagePreference> pushProvider,
            Provider<ZenviLiaProvider> analyticsProvider,
            Provider<UserPreferences> bannerProvider,
            Provider<DpsBannerPreferences> favoritesProvider) {
        return new NordaVoFactory(appProvider, listingProvider, vendorProvider, trackerProvider, searchProvider, deeplinkProvider, authProvider, localeProvider, cartProvider, orderProvider, pushProvider, analyticsProvider, bannerProvider, favoritesProvider);
    }

    /**
     * Builds the view model without any field injection. Callers using this directly get none of
     * the eight injected fields.
     */
    public static VendorsListViewModel newInstance(RemoteFlags remoteFlags,
            VendorsDataSourceFactory.AssistedFactory listingFactory,
            SwimlaneDataSource swimlaneDataSource,
            VendorsTracker vendorsTracker,
            RowCardSelveLor rowCardSelveLor,
            HomeModuleDeeplink deeplink, CompositeDisposable compositeDisposable) {
        return new VendorsListViewModel(remoteFlags, listingFactory, swimlaneDataSource, vendorsTracker, rowCardSelveLor, deeplink, compositeDisposable);
    }
}
