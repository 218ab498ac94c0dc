package nordavo.di;

import dagger.MembersInjector;
import app.checkout.model.SolmeLioConfig;
import app.meals2.ZenviLiaProvider;
import app.vendor3.VendorRepository;

import com.velrerex.nordavo.screens.listing.VendorsListViewModel;


import storage.CountryPrefProvider;
import storage.DpsBannerPreferences;
import app.prefs.LanguagePreference;
import app.prefs.UserPreferences;

import address.SelectedAddressComponent;

/**
 * Sets VendorsListViewModel fields directly after construction, so those fields must stay
 * non-private. Method names do not describe the value set. injectCartModel sets the country
 * preference, injectFilterState the language preference, injectTracker the meals swimlane
 * provider, injectNavigator the user preferences, injectRouter the DPS banner preferences,
 * injectLocationProvider the selected address, and injectSearchState the vendor repository.
 */
public final class NordaVoMembersInjector implements MembersInjector<VendorsListViewModel> {
    private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
    private final javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider;
    private final javax.inject.Provider<LanguagePreference> languagePrefProvider;
    private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    private final javax.inject.Provider<UserPreferences> userPrefProvider;
    private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;
    private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;

    public NordaVoMembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider) {
        this.countryPrefProvider = countryPrefProvider;
        this.dpsBannerPrefInterfaceProvider = dpsBannerPrefInterfaceProvider;
        this.languagePrefProvider = languagePrefProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.userPrefProvider = userPrefProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
        this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    }

    public static MembersInjector<VendorsListViewModel> create(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider) {
        return new NordaVoMembersInjector(countryPrefProvider, dpsBannerPrefInterfaceProvider, languagePrefProvider, zenviLiaProviderProvider, selectedAddressComponentProvider, userPrefProvider, solmeLioConfigProvider, vendorsRepositoryProvider);
    }

    @Override
    public void injectMembers(VendorsListViewModel instance) {
        injectCartModel(instance, countryPrefProvider.get());
        injectRouter(instance, dpsBannerPrefInterfaceProvider.get());
        injectFilterState(instance, languagePrefProvider.get());
        injectTracker(instance, zenviLiaProviderProvider.get());
        injectLocationProvider(instance, selectedAddressComponentProvider.get());
        injectNavigator(instance, userPrefProvider.get());
        injectConfig(instance, solmeLioConfigProvider.get());
        injectSearchState(instance, vendorsRepositoryProvider.get());
    }

    public static void injectCartModel(VendorsListViewModel vendorsListViewModel,
            CountryPrefProvider countryPref) {
        vendorsListViewModel.countryPref = countryPref;
    }

    public static void injectRouter(VendorsListViewModel vendorsListViewModel,
            DpsBannerPreferences dpsBannerPrefInterface) {
        vendorsListViewModel.dpsBannerPrefInterface = dpsBannerPrefInterface;
    }

    public static void injectFilterState(VendorsListViewModel vendorsListViewModel,
            LanguagePreference languagePref) {
        vendorsListViewModel.languagePref = languagePref;
    }

    public static void injectTracker(VendorsListViewModel vendorsListViewModel,
            ZenviLiaProvider zenviLiaProvider) {
        vendorsListViewModel.zenviLiaProvider = zenviLiaProvider;
    }

    public static void injectLocationProvider(VendorsListViewModel vendorsListViewModel,
            SelectedAddressComponent selectedAddressComponent) {
        vendorsListViewModel.selectedAddressComponent = selectedAddressComponent;
    }

    public static void injectNavigator(VendorsListViewModel vendorsListViewModel,
            UserPreferences userPref) {
        vendorsListViewModel.userPref = userPref;
    }

    public static void injectConfig(VendorsListViewModel vendorsListViewModel,
            SolmeLioConfig solmeLioConfig) {
        vendorsListViewModel.solmeLioConfig = solmeLioConfig;
    }

    public static void injectSearchState(VendorsListViewModel vendorsListViewModel,
            VendorRepository vendorsRepository) {
        vendorsListViewModel.vendorsRepository = vendorsRepository;
    }
}
