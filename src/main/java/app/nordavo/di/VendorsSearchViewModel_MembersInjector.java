/*
 * Writes six dependencies into the public fields of a VendorsSearchViewModel. injectMembers pulls
 * one value from each stored provider and sets all six fields on an existing instance. The static
 * setters each write a single field, and VendorsSearchViewModel_Factory.get uses them right after
 * construction. create is a static shortcut for the constructor that returns the object typed as
 * the dagger MembersInjector interface.
 */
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
public final class VendorsSearchViewModel_MembersInjector implements MembersInjector<VendorsSearchViewModel> {
  /**
   * The fields are declared alphabetically, which is also the order used by the constructor,
   * create and injectMembers. VendorsSearchViewModel_Factory declares and injects them in a
   * different order.
   */
  private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
  private final javax.inject.Provider<LanguagePreference> languagePrefProvider;
  private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;
  private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;
  private final javax.inject.Provider<VendorsTracker> vendorsTrackerProvider;

  /**
   * Stores the providers without calling them, so a failing provider only shows up later, in
   * injectMembers.
   */
  public VendorsSearchViewModel_MembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider) {
    this.countryPrefProvider = countryPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.vendorsTrackerProvider = vendorsTrackerProvider;
  }

  public static MembersInjector<VendorsSearchViewModel> create(javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<LanguagePreference> languagePrefProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<VendorsTracker> vendorsTrackerProvider) {
    return new VendorsSearchViewModel_MembersInjector(countryPrefProvider, languagePrefProvider, selectedAddressComponentProvider, solmeLioConfigProvider, vendorsRepositoryProvider, vendorsTrackerProvider);
  }

  @Override
  public void injectMembers(VendorsSearchViewModel instance) {
    // Each get() happens just before its own setter, so if one provider throws, the fields before
    // it keep their new values and the rest keep their old ones. For example, a throwing
    // selectedAddressComponentProvider leaves countryPref and languagePref already replaced.
    injectCountryPref(instance, countryPrefProvider.get());
    injectLanguagePref(instance, languagePrefProvider.get());
    injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
    injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
    injectVendorsRepository(instance, vendorsRepositoryProvider.get());
    injectVendorsTracker(instance, vendorsTrackerProvider.get());
  }

  /**
   * The static setters read no provider and keep no state. They can therefore run on any instance
   * without this class being created, which is how the factory uses them.
   */
  public static void injectCountryPref(VendorsSearchViewModel instance,
      CountryPrefProvider countryPref) {
    instance.countryPref = countryPref;
  }

  public static void injectLanguagePref(VendorsSearchViewModel instance,
      LanguagePreference languagePref) {
    instance.languagePref = languagePref;
  }

  public static void injectSelectedAddressComponent(VendorsSearchViewModel instance,
      SelectedAddressComponent selectedAddressComponent) {
    instance.selectedAddressComponent = selectedAddressComponent;
  }

  public static void injectSolmeLioConfig(VendorsSearchViewModel instance,
      SolmeLioConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }

  public static void injectVendorsRepository(VendorsSearchViewModel instance,
      VendorRepository vendorsRepository) {
    instance.vendorsRepository = vendorsRepository;
  }

  public static void injectVendorsTracker(VendorsSearchViewModel instance,
      VendorsTracker vendorsTracker) {
    instance.vendorsTracker = vendorsTracker;
  }
}
