/*
 * Produces VendorsSearchViewModel instances that combine three runtime arguments (a home module, a
 * Boolean and search configurations) with ten injected dependencies. get draws four provider
 * values for the constructor through newInstance. It then passes six more provider values to the
 * static setters of VendorsSearchViewModel_MembersInjector, which write them into the instance's
 * fields before it is returned. create only wraps the ten providers into a factory, and
 * newInstance is the bare constructor call.
 */
package app.nordavo.di;

import javax.inject.Provider;
import address.SelectedAddressComponent;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel;
import com.velrerex.nordavo.tracking.VendorsTracker;

import app.checkout.model.SolmeLioConfig;

import app.notes.editor.VendorsDataSourceFactory;

import app.flags.RemoteFlags;

import storage.CountryPrefProvider;
import app.prefs.LanguagePreference;

import premium.vendors.PremiumVendorsUseCase;

import app.vendor3.VendorRepository;


/**
 * Builds a VendorsSearchViewModel in two stages: seven values go to the constructor, then six more
 * are assigned straight to its fields.
 */
public final class VendorsSearchViewModel_Factory {
  /**
   * Only the first four providers reach the constructor. The last six are used solely for the
   * field writes in get, in the order declared here.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final Provider<RemoteFlags> fwfHelperProvider;

  private final Provider<VendorsDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<PremiumVendorsUseCase> premiumVendorsLoadableProvider;

  private final Provider<VendorRepository> vendorsRepositoryProvider;

  private final Provider<SolmeLioConfig> solmeLioConfigProvider;

  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;

  private final Provider<VendorsTracker> vendorsTrackerProvider;

  private final Provider<CountryPrefProvider> countryPrefProvider;

  private final Provider<LanguagePreference> languagePrefProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public VendorsSearchViewModel_Factory(Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> fwfHelperProvider,
      Provider<VendorsDataSourceFactory> dataSourceFactoryProvider,
      Provider<PremiumVendorsUseCase> premiumVendorsLoadableProvider,
      Provider<VendorRepository> vendorsRepositoryProvider,
      Provider<SolmeLioConfig> solmeLioConfigProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<VendorsTracker> vendorsTrackerProvider,
      Provider<CountryPrefProvider> countryPrefProvider,
      Provider<LanguagePreference> languagePrefProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fwfHelperProvider = fwfHelperProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.premiumVendorsLoadableProvider = premiumVendorsLoadableProvider;
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.vendorsTrackerProvider = vendorsTrackerProvider;
    this.countryPrefProvider = countryPrefProvider;
    this.languagePrefProvider = languagePrefProvider;
  }

  /**
   * Calls get() on every provider again on each call. categoryModule, isFromModulesTab (a boxed Boolean)
   * and searchConfigurations pass through without a null check.
   */
  public VendorsSearchViewModel get(UIHomeModule categoryModule,
      Boolean isFromModulesTab, SearchConfigurations searchConfigurations) {
    // The four provider values come before the three caller arguments, matching the parameter
    // order of newInstance.
    VendorsSearchViewModel instance = newInstance(compositeDisposableProvider.get(), fwfHelperProvider.get(), dataSourceFactoryProvider.get(), premiumVendorsLoadableProvider.get(), categoryModule, isFromModulesTab, searchConfigurations);
    // Fields are injected only after the constructor returns, so the constructor sees these six
    // fields as null.
    VendorsSearchViewModel_MembersInjector.injectVendorsRepository(instance, vendorsRepositoryProvider.get());
    VendorsSearchViewModel_MembersInjector.injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
    // Here selectedAddressComponent goes into a field, whereas SearchViewModel_Factory and
    // PickupVendorsSearchViewModelCreator pass it to their view models' constructors.
    VendorsSearchViewModel_MembersInjector.injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
    VendorsSearchViewModel_MembersInjector.injectVendorsTracker(instance, vendorsTrackerProvider.get());
    VendorsSearchViewModel_MembersInjector.injectCountryPref(instance, countryPrefProvider.get());
    VendorsSearchViewModel_MembersInjector.injectLanguagePref(instance, languagePrefProvider.get());
    // By this point all six fields have been written, in the order vendorsRepository,
    // solmeLioConfig, selectedAddressComponent, vendorsTracker, countryPref, languagePref. That is
    // not the order injectMembers uses.
    return instance;
  }

  /**
   * Same as calling the constructor with the ten providers in the same order. All ten provider
   * types differ, so swapping two arguments fails to compile.
   */
  public static VendorsSearchViewModel_Factory create(
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<RemoteFlags> fwfHelperProvider,
      Provider<VendorsDataSourceFactory> dataSourceFactoryProvider,
      Provider<PremiumVendorsUseCase> premiumVendorsLoadableProvider,
      Provider<VendorRepository> vendorsRepositoryProvider,
      Provider<SolmeLioConfig> solmeLioConfigProvider,
      Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      Provider<VendorsTracker> vendorsTrackerProvider,
      Provider<CountryPrefProvider> countryPrefProvider,
      Provider<LanguagePreference> languagePrefProvider) {
    return new VendorsSearchViewModel_Factory(compositeDisposableProvider, fwfHelperProvider, dataSourceFactoryProvider, premiumVendorsLoadableProvider, vendorsRepositoryProvider, solmeLioConfigProvider, selectedAddressComponentProvider, vendorsTrackerProvider, countryPrefProvider, languagePrefProvider);
  }

  /**
   * Constructor only; a view model made here has none of the six injected fields set.
   */
  public static VendorsSearchViewModel newInstance(
      io.reactivex.disposables.CompositeDisposable compositeDisposable, RemoteFlags fwfHelper,
      VendorsDataSourceFactory dataSourceFactory,
      PremiumVendorsUseCase premiumVendorsLoadable, UIHomeModule categoryModule,
      Boolean isFromModulesTab, SearchConfigurations searchConfigurations) {
    // The parameter order must follow the VendorsSearchViewModel constructor. A caller using this
    // directly has to write the six fields itself, for instance through the static setters of
    // VendorsSearchViewModel_MembersInjector.
    return new VendorsSearchViewModel(compositeDisposable, fwfHelper, dataSourceFactory, premiumVendorsLoadable, categoryModule, isFromModulesTab, searchConfigurations);
  }
}
