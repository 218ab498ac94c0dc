/*
 * Creates PickupVendorsSearchViewModel2 instances that combine values from the dependency graph
 * with arguments known only when a screen asks. create calls get on each stored provider, passes
 * four dependencies plus the module, the modules-tab flag and the search configurations to the
 * constructor, then assigns six more dependencies to the new view model's fields. The factory
 * holds only providers, so one instance can serve any number of create calls.
 */
package com.velrerex.pickup_vendor_listing.screens.search;

import address.SelectedAddressComponent;
import analytics.events.ShopEventTracker;
import app.checkout.model.SolmeLioConfig;
import app.flags.RemoteFlags;
import app.prefs.LanguagePreference;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import javax.inject.Provider;
import premium.vendors.PremiumVendorsUseCase;
import storage.CountryPrefProvider;
import vendor.api.VendorRepository;
import vendor.search.VendorSearchDataSourceFactory;

/**
 * Builds a PickupVendorsSearchViewModel2 for the per-screen arguments (home module, modules-tab
 * flag, search configurations) from the graph's providers, then fills its injected fields.
 */
public final class PickupVendorsSearchViewModel2Factory {
  /**
   * Ten providers in all: the first four feed the constructor, the remaining six are assigned as
   * fields in create.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RemoteFlags> fwfHelperProvider;
  private final Provider<VendorSearchDataSourceFactory> dataSourceFactoryProvider;
  private final Provider<PremiumVendorsUseCase> premiumVendorsProvider;
  private final Provider<VendorRepository> vendorsRepositoryProvider;
  private final Provider<SolmeLioConfig> solmeLioConfigProvider;
  private final Provider<SelectedAddressComponent> selectedAddressProvider;
  private final Provider<ShopEventTracker> vendorsTrackerProvider;
  private final Provider<CountryPrefProvider> countryPrefProvider;
  private final Provider<LanguagePreference> languagePrefProvider;

  public PickupVendorsSearchViewModel2Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> fwfHelperProvider,
      Provider<VendorSearchDataSourceFactory> dataSourceFactoryProvider,
      Provider<PremiumVendorsUseCase> premiumVendorsProvider,
      Provider<VendorRepository> vendorsRepositoryProvider,
      Provider<SolmeLioConfig> solmeLioConfigProvider,
      Provider<SelectedAddressComponent> selectedAddressProvider,
      Provider<ShopEventTracker> vendorsTrackerProvider,
      Provider<CountryPrefProvider> countryPrefProvider,
      Provider<LanguagePreference> languagePrefProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fwfHelperProvider = fwfHelperProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.premiumVendorsProvider = premiumVendorsProvider;
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
    this.selectedAddressProvider = selectedAddressProvider;
    this.vendorsTrackerProvider = vendorsTrackerProvider;
    this.countryPrefProvider = countryPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
  }

  /**
   * isFromModulesTab is a boxed Boolean passed through unchecked, so a null reaches the view model
   * as null.
   */
  public PickupVendorsSearchViewModel2 create(UIHomeModule module, Boolean isFromModulesTab,
      SearchConfigurations configurations) {
    // Each call asks every provider again; whether that yields a fresh object or a shared one
    // depends on how the graph scopes it.
    PickupVendorsSearchViewModel2 viewModel = new PickupVendorsSearchViewModel2(
        compositeDisposableProvider.get(),
        fwfHelperProvider.get(),
        dataSourceFactoryProvider.get(),
        premiumVendorsProvider.get(),
        module,
        isFromModulesTab,
        configurations);
    // These fields are set only after the constructor returns, so code running during construction
    // cannot use them; the view model is complete only once create returns.
    viewModel.vendorsRepository = vendorsRepositoryProvider.get();
    viewModel.solmeLioConfig = solmeLioConfigProvider.get();
    viewModel.selectedAddressComponent = selectedAddressProvider.get();
    viewModel.vendorsTracker = vendorsTrackerProvider.get();
    viewModel.countryPref = countryPrefProvider.get();
    viewModel.languagePref = languagePrefProvider.get();
    return viewModel;
  }
}
