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
public final class SearchPresenterFactory {
  private final javax.inject.Provider<SelectedAddressComponent> contextProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> repoProvider;

  private final javax.inject.Provider<RemoteFlags> modelProvider;

  private final javax.inject.Provider<VendorRepository> localeProvider;

  private final javax.inject.Provider<SolmeLioConfig> sessionPrefProvider;

  public SearchPresenterFactory(javax.inject.Provider<SelectedAddressComponent> contextProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> repoProvider,
      javax.inject.Provider<RemoteFlags> modelProvider,
      javax.inject.Provider<VendorRepository> localeProvider,
      javax.inject.Provider<SolmeLioConfig> sessionPrefProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.modelProvider = modelProvider;
    this.localeProvider = localeProvider;
    this.sessionPrefProvider = sessionPrefProvider;
  }

  /**
   * Provider values are fetched fresh on every call, and searchConfigurations is passed on
   * unchecked.
   */
  public SearchViewModel createSearchPresenter(SearchConfigurations searchConfigurations) {
    SearchViewModel instance = newSearchPresenter(contextProvider.get(), repoProvider.get(), modelProvider.get(), searchConfigurations);
    // Runs after construction, so SearchViewModel's constructor sees vendorsRepository and
    // solmeLioConfig still null.
    SearchViewModel_MembersInjector.injectVendorsRepository(instance, localeProvider.get());
    SearchViewModel_MembersInjector.injectSolmeLioConfig(instance, sessionPrefProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      javax.inject.Provider<SelectedAddressComponent> contextProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> repoProvider,
      javax.inject.Provider<RemoteFlags> modelProvider,
      javax.inject.Provider<VendorRepository> localeProvider,
      javax.inject.Provider<SolmeLioConfig> sessionPrefProvider) {
    return new SearchPresenterFactory(contextProvider, repoProvider, modelProvider, localeProvider, sessionPrefProvider);
  }

  /**
   * Creates the view model without the two injected fields.
   */
  public static SearchViewModel newSearchPresenter(
      SelectedAddressComponent context, io.reactivex.disposables.CompositeDisposable repo,
      RemoteFlags model, SearchConfigurations searchConfigurations) {
    return new SearchViewModel(context, repo, model, searchConfigurations);
  }
}
