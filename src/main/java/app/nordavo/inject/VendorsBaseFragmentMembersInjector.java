package app.nordavo.inject;

import com.velrerex.nordavo.screens.base.VendorsBaseFragment;

import com.velrerex.nordavo.screens.main.VendorSelectListener;

import app.checkout.model.SolmeLioConfig;

import d60.BrazeEventTracker;

import o41.b_2;

import o70.CountryPrefProvider;

import nordavo.main.Navigator2;

/**
 * Each method writes one fragment field directly, so those fields must stay public. injectTracker
 * stores a Navigator2 in the field named tracker.
 */
public final class VendorsBaseFragmentMembersInjector implements b_2<VendorsBaseFragment> {
  public static void injectListener(VendorsBaseFragment instance, VendorSelectListener listener) {
    instance.listener = listener;
  }

  public static void injectBrazeEventInterface(VendorsBaseFragment instance,
      BrazeEventTracker brazeEventInterface) {
    instance.brazeEventInterface = brazeEventInterface;
  }

  public static void injectCountryPref(VendorsBaseFragment instance, CountryPrefProvider countryPref) {
    instance.countryPref = countryPref;
  }

  public static void injectSolmeLioConfig(VendorsBaseFragment instance,
      SolmeLioConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }

  public static void injectTracker(VendorsBaseFragment instance, Navigator2 tracker) {
    instance.tracker = tracker;
  }
}
