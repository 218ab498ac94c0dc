package app.nordavo.di;

import address.SelectedAddressComponent;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.nordavo.screens.search.SearchViewModel;

import config.VendorsListingConfig;

import app.flags.RemoteFlags;

import app.vendor3.VendorRepository;

import y71.a_2;

/**
 * Builds a SearchViewModel: four constructor arguments, then two fields assigned afterwards.
 */
public final class SearchPresenterFactory {
  private final a_2<SelectedAddressComponent> contextProvider;

  private final a_2<c61.b_2> repoProvider;

  private final a_2<RemoteFlags> modelProvider;

  private final a_2<VendorRepository> localeProvider;

  private final a_2<VendorsListingConfig> sessionPrefProvider;

  public SearchPresenterFactory(a_2<SelectedAddressComponent> contextProvider,
      a_2<c61.b_2> repoProvider,
      a_2<RemoteFlags> modelProvider,
      a_2<VendorRepository> localeProvider,
      a_2<VendorsListingConfig> sessionPrefProvider) {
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
    // solmeLioConfig still null. injectFilterState stores the repository and injectCartPref
    // the config.
    SearchPresenterMembersInjector.injectFilterState(instance, localeProvider.get());
    SearchPresenterMembersInjector.injectCartPref(instance, sessionPrefProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      a_2<SelectedAddressComponent> contextProvider,
      a_2<c61.b_2> repoProvider,
      a_2<RemoteFlags> modelProvider,
      a_2<VendorRepository> localeProvider,
      a_2<VendorsListingConfig> sessionPrefProvider) {
    return new SearchPresenterFactory(contextProvider, repoProvider, modelProvider, localeProvider, sessionPrefProvider);
  }

  /**
   * Creates the view model without the two injected fields.
   */
  public static SearchViewModel newSearchPresenter(
      SelectedAddressComponent context, c61.b_2 repo,
      RemoteFlags model, SearchConfigurations searchConfigurations) {
    return new SearchViewModel(context, repo, model, searchConfigurations);
  }
}
