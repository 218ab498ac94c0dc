/*
 * Builds a VendorsListViewModel for a deeplink that the caller supplies on each call. It stores
 * fourteen providers and reads every one of them once per get call. Six of them, together with the
 * deeplink, feed newInstance and thus the constructor; the other eight are applied afterwards
 * through VendorsListViewModel_MembersInjector. get takes that runtime argument, so this class is
 * called directly and implements no no-argument provider interface.
 */
package nordavo.di;

import javax.inject.Provider;
import app.checkout.model.SolmeLioConfig;
import io.reactivex.disposables.CompositeDisposable;
import app.flags.RemoteFlags;
import app.meals2.ZenviLiaProvider;
import app.swimlane.view.SwimlaneDataSource;
import app.vendor3.VendorRepository;
import app.vendorlist.VendorsDataSourceFactory;

import tooltip.RowCardStorage;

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
public final class VendorsListViewModel_Factory {
    /**
     * The six providers from here through compositeDisposableProvider feed the constructor through
     * newInstance.
     */
    private final Provider<RemoteFlags> fwfHelperProvider;

    private final Provider<VendorsDataSourceFactory.AssistedFactory> dataSourceAssistedFactoryProvider;

    private final Provider<SwimlaneDataSource> swimlaneLoadableProvider;

    private final Provider<VendorsTracker> vendorsTrackerProvider;

    private final Provider<RowCardStorage> vendorsPreferencesProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * This and the seven providers below feed field injection, one inject call each, in the order
     * get applies them.
     */
    private final Provider<VendorRepository> vendorsRepositoryProvider;

    private final Provider<SolmeLioConfig> solmeLioConfigProvider;

    private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    private final Provider<CountryPrefProvider> countryPrefProvider;

    private final Provider<LanguagePreference> languagePrefProvider;

    private final Provider<ZenviLiaProvider> zenviLiaProviderProvider;

    private final Provider<UserPreferences> userPrefProvider;

    private final Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider;

    /**
     * create passes its arguments in this same order. Each provider is matched by position to the
     * field of the same name.
     */
    public VendorsListViewModel_Factory(Provider<RemoteFlags> fwfHelperProvider,
            Provider<VendorsDataSourceFactory.AssistedFactory> dataSourceAssistedFactoryProvider,
            Provider<SwimlaneDataSource> swimlaneLoadableProvider,
            Provider<VendorsTracker> vendorsTrackerProvider,
            Provider<RowCardStorage> vendorsPreferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<VendorRepository> vendorsRepositoryProvider,
            Provider<SolmeLioConfig> solmeLioConfigProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<CountryPrefProvider> countryPrefProvider,
            Provider<LanguagePreference> languagePrefProvider,
            Provider<ZenviLiaProvider> zenviLiaProviderProvider,
            Provider<UserPreferences> userPrefProvider,
            Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.dataSourceAssistedFactoryProvider = dataSourceAssistedFactoryProvider;
        this.swimlaneLoadableProvider = swimlaneLoadableProvider;
        this.vendorsTrackerProvider = vendorsTrackerProvider;
        this.vendorsPreferencesProvider = vendorsPreferencesProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.vendorsRepositoryProvider = vendorsRepositoryProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.countryPrefProvider = countryPrefProvider;
        this.languagePrefProvider = languagePrefProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.userPrefProvider = userPrefProvider;
        this.dpsBannerPrefInterfaceProvider = dpsBannerPrefInterfaceProvider;
    }

    /**
     * The deeplink comes from the caller on each call. Every other dependency is read from its
     * provider each time this runs.
     */
    public VendorsListViewModel get(HomeModuleDeeplink deeplink) {
        // Argument order follows newInstance, which takes the deeplink before the disposable
        // container even though the container is the sixth provider.
        VendorsListViewModel nordaVoViewModel = newInstance(fwfHelperProvider.get(), dataSourceAssistedFactoryProvider.get(), swimlaneLoadableProvider.get(), vendorsTrackerProvider.get(), vendorsPreferencesProvider.get(), deeplink, compositeDisposableProvider.get());
        // Field injection happens after construction, so the view model's constructor and field
        // initializers cannot rely on these eight values.
        VendorsListViewModel_MembersInjector.injectVendorsRepository(nordaVoViewModel, vendorsRepositoryProvider.get());
        // Each provider is read just before its inject call, so if a provider throws, the earlier
        // fields are already set but the view model is never returned.
        VendorsListViewModel_MembersInjector.injectSolmeLioConfig(nordaVoViewModel, solmeLioConfigProvider.get());
        VendorsListViewModel_MembersInjector.injectSelectedAddressComponent(nordaVoViewModel, selectedAddressComponentProvider.get());
        VendorsListViewModel_MembersInjector.injectCountryPref(nordaVoViewModel, countryPrefProvider.get());
        VendorsListViewModel_MembersInjector.injectLanguagePref(nordaVoViewModel, languagePrefProvider.get());
        VendorsListViewModel_MembersInjector.injectZenviLiaProvider(nordaVoViewModel, zenviLiaProviderProvider.get());
        VendorsListViewModel_MembersInjector.injectUserPref(nordaVoViewModel, userPrefProvider.get());
        VendorsListViewModel_MembersInjector.injectDpsBannerPrefInterface(nordaVoViewModel, dpsBannerPrefInterfaceProvider.get());
        // Returned only after all eight inject calls have run.
        return nordaVoViewModel;
    }

    /**
     * Static entry point that passes all fourteen providers through unchanged, in constructor
     * order.
     */
    public static VendorsListViewModel_Factory create(Provider<RemoteFlags> fwfHelperProvider,
            Provider<VendorsDataSourceFactory.AssistedFactory> dataSourceAssistedFactoryProvider,
            Provider<SwimlaneDataSource> swimlaneLoadableProvider,
            Provider<VendorsTracker> vendorsTrackerProvider,
            Provider<RowCardStorage> vendorsPreferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<VendorRepository> vendorsRepositoryProvider,
            Provider<SolmeLioConfig> solmeLioConfigProvider,
            Provider<SelectedAddressComponent> selectedAddressComponentProvider,
            Provider<CountryPrefProvider> countryPrefProvider,
            Provider<LanguagePreference> languagePrefProvider,
            Provider<ZenviLiaProvider> zenviLiaProviderProvider,
            Provider<UserPreferences> userPrefProvider,
            Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider) {
        return new VendorsListViewModel_Factory(fwfHelperProvider, dataSourceAssistedFactoryProvider, swimlaneLoadableProvider, vendorsTrackerProvider, vendorsPreferencesProvider, compositeDisposableProvider, vendorsRepositoryProvider, solmeLioConfigProvider, selectedAddressComponentProvider, countryPrefProvider, languagePrefProvider, zenviLiaProviderProvider, userPrefProvider, dpsBannerPrefInterfaceProvider);
    }

    /**
     * Builds the view model without any field injection. Callers using this directly get none of
     * the eight injected fields.
     */
    public static VendorsListViewModel newInstance(RemoteFlags remoteFlags,
            VendorsDataSourceFactory.AssistedFactory listingFactory,
            SwimlaneDataSource swimlaneDataSource,
            VendorsTracker vendorsTracker,
            RowCardStorage rowCardStorage,
            HomeModuleDeeplink deeplink, CompositeDisposable compositeDisposable) {
        // The parameter names differ from the factory's field names: remoteFlags comes from
        // fwfHelperProvider, listingFactory from dataSourceAssistedFactoryProvider, and
        // rowCardStorage from vendorsPreferencesProvider. Match them by position and type.
        return new VendorsListViewModel(remoteFlags, listingFactory, swimlaneDataSource, vendorsTracker, rowCardStorage, deeplink, compositeDisposable);
    }
}
