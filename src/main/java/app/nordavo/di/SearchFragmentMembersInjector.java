package app.nordavo.di;

import address.SelectedAddressComponent;

import com.velrerex.nordavo.screens.search.VendorsSearchViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import config.VendorsListingConfig;

import o41.b_2;

import prefs.CountryPrefProvider;
import prefs.LanguagePreference;

import app.vendor3.VendorRepository;

/**
 * Writes fields of a class in another package, so those fields must stay public. Each setter
 * overwrites the field and stores null as given.
 */
public final class SearchFragmentMembersInjector implements b_2<VendorsSearchViewModel> {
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
      VendorsListingConfig solmeLioConfig) {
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
