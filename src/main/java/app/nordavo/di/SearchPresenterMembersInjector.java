package app.nordavo.di;

import dagger.MembersInjector;
import com.velrerex.nordavo.screens.search.SearchViewModel;

import app.checkout.model.SolmeLioConfig;


import app.vendor3.VendorRepository;

/**
 * Direct public field writes. The method names do not describe the fields: injectFilterState sets
 * vendorsRepository and injectCartPref sets solmeLioConfig.
 */
public final class SearchPresenterMembersInjector implements MembersInjector<SearchViewModel> {
  private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;
  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;

  public SearchPresenterMembersInjector(javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
  }

  public static MembersInjector<SearchViewModel> create(javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    return new SearchPresenterMembersInjector(vendorsRepositoryProvider, solmeLioConfigProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectFilterState(instance, vendorsRepositoryProvider.get());
    injectCartPref(instance, solmeLioConfigProvider.get());
  }

  public static void injectFilterState(SearchViewModel instance,
      VendorRepository vendorsRepository) {
    instance.vendorsRepository = vendorsRepository;
  }

  public static void injectCartPref(SearchViewModel instance,
      SolmeLioConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }
}
