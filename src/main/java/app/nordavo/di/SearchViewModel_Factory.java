/*
 * Builds SearchViewModel instances that need both a runtime SearchConfigurations and injected
 * dependencies. get pulls three provider values for the constructor through newInstance. It then
 * hands two more to the static setters of SearchViewModel_MembersInjector, which write them into
 * the new instance's fields. create is a static entry point that only wraps the five providers.
 * Construction has to come before the field writes, because the setters need an existing instance
 * to write into.
 */
package app.nordavo.di;

import address.SelectedAddressComponent;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.nordavo.screens.search.SearchViewModel;

import app.checkout.model.SolmeLioConfig;

import app.flags.RemoteFlags;

import app.vendor3.VendorRepository;


/**
 * Builds a SearchViewModel: four constructor arguments, then two fields assigned afterwards.
 */
public final class SearchViewModel_Factory {
  /**
   * These five providers are stored unread until get runs. The first three feed the constructor
   * and the last two feed the field setters.
   */
  private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;

  private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;

  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;

  public SearchViewModel_Factory(javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<RemoteFlags> fwfHelperProvider,
      javax.inject.Provider<VendorRepository> vendorsRepositoryProvider,
      javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fwfHelperProvider = fwfHelperProvider;
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
  }

  /**
   * Provider values are fetched fresh on every call, and searchConfigurations is passed on
   * unchecked.
   */
  public SearchViewModel get(SearchConfigurations searchConfigurations) {
    SearchViewModel instance = newInstance(selectedAddressComponentProvider.get(), compositeDisposableProvider.get(), fwfHelperProvider.get(), searchConfigurations);
    // Runs after construction, so SearchViewModel's constructor sees vendorsRepository and
    // solmeLioConfig still null.
    SearchViewModel_MembersInjector.injectVendorsRepository(instance, vendorsRepositoryProvider.get());
    // Both setters run before the instance is returned, so a caller of get receives both fields
    // set to whatever the providers gave.
    SearchViewModel_MembersInjector.injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor: it takes the providers in the same order and checks nothing.
   */
  public static SearchViewModel_Factory create(
      javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      javax.inject.Provider<RemoteFlags> fwfHelperProvider,
      javax.inject.Provider<VendorRepository> vendorsRepositoryProvider,
      javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    return new SearchViewModel_Factory(selectedAddressComponentProvider, compositeDisposableProvider, fwfHelperProvider, vendorsRepositoryProvider, solmeLioConfigProvider);
  }

  /**
   * Creates the view model without the two injected fields.
   */
  public static SearchViewModel newInstance(
      SelectedAddressComponent selectedAddressComponent, io.reactivex.disposables.CompositeDisposable compositeDisposable,
      RemoteFlags fwfHelper, SearchConfigurations searchConfigurations) {
    // The argument order must follow the SearchViewModel constructor. A caller using this directly
    // has to set vendorsRepository and solmeLioConfig itself, for instance through the static
    // setters of SearchViewModel_MembersInjector.
    return new SearchViewModel(selectedAddressComponent, compositeDisposable, fwfHelper, searchConfigurations);
  }
}
