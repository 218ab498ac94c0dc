/*
 * Sets the vendorsRepository and solmeLioConfig fields of a SearchViewModel. injectMembers sets
 * both at once from the stored providers. The static setters set one field at a time, and
 * SearchViewModel_Factory calls them after construction. Both paths end in the same plain field
 * assignments.
 */
package app.nordavo.di;

import dagger.MembersInjector;
import com.velrerex.nordavo.screens.search.SearchViewModel;

import app.checkout.model.SolmeLioConfig;


import app.vendor3.VendorRepository;

/**
 * Direct public field writes.
 */
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final javax.inject.Provider<VendorRepository> vendorsRepositoryProvider;
  private final javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider;

  public SearchViewModel_MembersInjector(javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    this.vendorsRepositoryProvider = vendorsRepositoryProvider;
    this.solmeLioConfigProvider = solmeLioConfigProvider;
  }

  public static MembersInjector<SearchViewModel> create(javax.inject.Provider<VendorRepository> vendorsRepositoryProvider, javax.inject.Provider<SolmeLioConfig> solmeLioConfigProvider) {
    return new SearchViewModel_MembersInjector(vendorsRepositoryProvider, solmeLioConfigProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The repository is set first, then the config. Each value is taken from its provider at this
    // call, so injecting the same instance twice overwrites both fields with whatever the
    // providers return then.
    injectVendorsRepository(instance, vendorsRepositoryProvider.get());
    injectSolmeLioConfig(instance, solmeLioConfigProvider.get());
  }

  public static void injectVendorsRepository(SearchViewModel instance,
      VendorRepository vendorsRepository) {
    instance.vendorsRepository = vendorsRepository;
  }

  public static void injectSolmeLioConfig(SearchViewModel instance,
      SolmeLioConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }
}
