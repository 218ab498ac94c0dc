/*
 * Fills the eight dependency fields of an already built VendorsListViewModel. The constructor and
 * create keep one javax.inject.Provider per dependency. On every call, injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes that field on the
 * view model. The static setters need no providers, so a single field can be set on its own.
 * Nothing is cached here, so whether injected objects are shared between view models depends only
 * on what each provider returns.
 */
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
 * non-private.
 */
public final class VendorsListViewModel_MembersInjector implements MembersInjector<VendorsListViewModel> {
    /**
     * One provider is kept per view model field, rather than its value, so each injectMembers call
     * reads a fresh result from get().
     */
    private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
    private final javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider;
    private final javax.inject.Provider<LanguagePreference> languagePrefProvider;
    private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
    private final javax.inject.Provider<UserPreferences> userPrefProvider;
    private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;
    private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;

    /**
     * Only stores the providers. No get() runs here, so building the injector never creates any
     * dependency.
     */
    public VendorsListViewModel_MembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider) {
        this.countryPrefProvider = countryPrefProvider;
        this.dpsBannerPrefInterfaceProvider = dpsBannerPrefInterfaceProvider;
        this.languagePrefProvider = languagePrefProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
        this.userPrefProvider = userPrefProvider;
        this.solmeLioConfigProvider = solmeLioConfigProvider;
        this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    }

    /**
     * Static entry point that only wraps the constructor, passing the providers on in the same
     * order.
     */
    public static MembersInjector<VendorsListViewModel> create(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<DpsBannerPreferences> dpsBannerPrefInterfaceProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<UserPreferences> userPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider) {
        return new VendorsListViewModel_MembersInjector(countryPrefProvider, dpsBannerPrefInterfaceProvider, languagePrefProvider, zenviLiaProviderProvider, selectedAddressComponentProvider, userPrefProvider, solmeLioConfigProvider, vendorsRepositoryProvider);
    }

    /**
     * Fields are set one after another in this fixed order. If a provider's get() throws, the
     * fields before it are already set on the instance and the fields after it keep their previous
     * values. A null instance fails with a NullPointerException in the first setter, after
     * countryPrefProvider has already been asked for a value.
     */
    @Override
    public void injectMembers(VendorsListViewModel instance) {
        injectCountryPref(instance, countryPrefProvider.get());
        injectDpsBannerPrefInterface(instance, dpsBannerPrefInterfaceProvider.get());
        injectLanguagePref(instance, languagePrefProvider.get());
        injectZenviLiaProvider(instance, zenviLiaProviderProvider.get());
        injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
        injectUserPref(instance, userPrefProvider.get());
        injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
        injectVendorsRepository(instance, vendorsRepositoryProvider.get());
    }

    /**
     * Each setter writes its field directly with no null check. A null argument is stored as is,
     * and a second call replaces the earlier value.
     */
    public static void injectCountryPref(VendorsListViewModel vendorsListViewModel,
            CountryPrefProvider countryPref) {
        vendorsListViewModel.countryPref = countryPref;
    }

    public static void injectDpsBannerPrefInterface(VendorsListViewModel vendorsListViewModel,
            DpsBannerPreferences dpsBannerPrefInterface) {
        vendorsListViewModel.dpsBannerPrefInterface = dpsBannerPrefInterface;
    }

    public static void injectLanguagePref(VendorsListViewModel vendorsListViewModel,
            LanguagePreference languagePref) {
        vendorsListViewModel.languagePref = languagePref;
    }

    public static void injectZenviLiaProvider(VendorsListViewModel vendorsListViewModel,
            ZenviLiaProvider zenviLiaProvider) {
        vendorsListViewModel.zenviLiaProvider = zenviLiaProvider;
    }

    public static void injectSelectedAddressComponent(VendorsListViewModel vendorsListViewModel,
            SelectedAddressComponent selectedAddressComponent) {
        vendorsListViewModel.selectedAddressComponent = selectedAddressComponent;
    }

    public static void injectUserPref(VendorsListViewModel vendorsListViewModel,
            UserPreferences userPref) {
        vendorsListViewModel.userPref = userPref;
    }

    public static void injectSolmeLioConfig(VendorsListViewModel vendorsListViewModel,
            SolmeLioConfig solmeLioConfig) {
        vendorsListViewModel.solmeLioConfig = solmeLioConfig;
    }

    /**
     * This is the last setter injectMembers calls, so vendorsRepository is the final field to be
     * filled.
     */
    public static void injectVendorsRepository(VendorsListViewModel vendorsListViewModel,
            VendorRepository vendorsRepository) {
        vendorsListViewModel.vendorsRepository = vendorsRepository;
    }
}
