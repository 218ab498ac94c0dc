package app.nordavo.di;

import dagger.MembersInjector;
import address.SelectedAddressComponent;

import com.velrerex.nordavo.screens.search.VendorsSearchViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import app.checkout.model.SolmeLioConfig;


import storage.CountryPrefProvider;
import app.prefs.LanguagePreference;

import app.vendor3.VendorRepository;

/**
 * Writes fields of a class in another package, so those fields must stay public. Each setter
 * overwrites the field and stores null as given.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<VendorsSearchViewModel> {
  private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
  private final javax.inject.Provider<LanguagePreference> languagePrefProvider;
  private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;
  private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;
  private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;

  public SearchFragmentMembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider) {
    this.countryPrefProvider = countryPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.vendorsTrackerProvider = vendorsTrackerProvider;
  }

  public static MembersInjector<VendorsSearchViewModel> create(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider) {
    return new SearchFragmentMembersInjector(countryPrefProvider, languagePrefProvider, selectedAddressComponentProvider, solmeLioConfigProvider, vendorsRepositoryProvider, vendorsTrackerProvider);
  }

  @Override
  public void injectMembers(VendorsSearchViewModel instance) {
    injectPreference(instance, countryPrefProvider.get());
    injectLanguagePref(instance, languagePrefProvider.get());
    injectViewModelFactory(instance, selectedAddressComponentProvider.get());
    injectConfig(instance, solmeLioConfigProvider.get());
    injectLocaleHelper(instance, vendorsRepositoryProvider.get());
    injectEventTracker(instance, vendorsTrackerProvider.get());
  }

  public static void injectPreference(VendorsSearchViewModel instance,
      CountryPrefProvider countryPref) {
    instance.countryPref = countryPref;
  }

  public static void injectLanguagePref(VendorsSearchViewModel instance,
      LanguagePreference languagePref) {
    instance.languagePref = languagePref;
  }

  /**
   * Despite its name, this stores the selected address component.
   */
  public static void injectViewModelFactory(VendorsSearchViewModel instance,
      SelectedAddressComponent selectedAddressComponent) {
    instance.selectedAddressComponent = selectedAddressComponent;
  }

  public static void injectConfig(VendorsSearchViewModel instance,
      SolmeLioConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }

  /**
   * Despite its name, this stores the vendor repository.
   */
  public static void injectLocaleHelper(VendorsSearchViewModel instance,
      VendorRepository vendorsRepository) {
    instance.vendorsRepository = vendorsRepository;
  }

  public static void injectEventTracker(VendorsSearchViewModel instance,
      VendorsTracker vendorsTracker) {
    instance.vendorsTracker = vendorsTracker;
  }
}
