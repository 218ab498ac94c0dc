/*
 * Fills five fields of an existing VendorsBaseFragment instead of constructing one. injectMembers
 * takes one value from each stored provider and hands it to a matching static setter, which writes
 * straight to the fragment's field, so those fields must be visible to this class. The static
 * setters can also be called alone to set a single field. Values are fetched again on every
 * injectMembers call, and a second call overwrites fields that are already set.
 */
package app.nordavo.inject;

import dagger.MembersInjector;
import com.velrerex.nordavo.screens.base.VendorsBaseFragment;

import com.velrerex.nordavo.screens.main.VendorSelectListener;

import app.checkout.model.SolmeLioConfig;

import braze.BrazeEventTracker;


import storage.CountryPrefProvider;

import nordavo.main.Navigator2;

public final class VendorsBaseFragmentMembersInjector implements MembersInjector<VendorsBaseFragment> {
  private final javax.inject.Provider<VendorSelectListener> listenerProvider;
  private final javax.inject.Provider<BrazeEventTracker> brazeEventInterfaceProvider;
  private final javax.inject.Provider<CountryPrefProvider> countryPrefProvider;
  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;
  private final javax.inject.Provider<Navigator2> trackerProvider;

  public VendorsBaseFragmentMembersInjector(javax.inject.Provider<VendorSelectListener> listenerProvider, javax.inject.Provider<BrazeEventTracker> brazeEventInterfaceProvider, javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<Navigator2> trackerProvider) {
    this.listenerProvider = listenerProvider;
    this.brazeEventInterfaceProvider = brazeEventInterfaceProvider;
    this.countryPrefProvider = countryPrefProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector typed only as a MembersInjector, so callers see injectMembers rather than
   * the concrete class.
   */
  public static MembersInjector<VendorsBaseFragment> create(javax.inject.Provider<VendorSelectListener> listenerProvider, javax.inject.Provider<BrazeEventTracker> brazeEventInterfaceProvider, javax.inject.Provider<CountryPrefProvider> countryPrefProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider, javax.inject.Provider<Navigator2> trackerProvider) {
    return new VendorsBaseFragmentMembersInjector(listenerProvider, brazeEventInterfaceProvider, countryPrefProvider, solmeLioConfigProvider, trackerProvider);
  }

  @Override
  public void injectMembers(VendorsBaseFragment instance) {
    // Fields are written in a fixed order: listener, event tracker, country preference, config,
    // then tracker. If a provider throws, the earlier fields are already set and the later ones
    // stay untouched.
    injectListener(instance, listenerProvider.get());
    injectBrazeEventInterface(instance, brazeEventInterfaceProvider.get());
    injectCountryPref(instance, countryPrefProvider.get());
    injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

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

  /**
   * Writes the Navigator2 value into the field named tracker, and the provider feeding it is
   * stored as trackerProvider.
   */
  public static void injectTracker(VendorsBaseFragment instance, Navigator2 tracker) {
    instance.tracker = tracker;
  }
}
