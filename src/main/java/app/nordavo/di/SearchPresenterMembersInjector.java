package app.nordavo.di;

import com.velrerex.nordavo.screens.search.SearchViewModel;

import config.VendorsListingConfig;

import o41.b_2;

import app.vendor3.VendorRepository;

/**
 * Direct public field writes. The method names do not describe the fields: injectFilterState sets
 * vendorsRepository and injectCartPref sets solmeLioConfig.
 */
public final class SearchPresenterMembersInjector implements b_2<SearchViewModel> {
  public static void injectFilterState(SearchViewModel instance,
      VendorRepository vendorsRepository) {
    instance.vendorsRepository = vendorsRepository;
  }

  public static void injectCartPref(SearchViewModel instance,
      VendorsListingConfig solmeLioConfig) {
    instance.solmeLioConfig = solmeLioConfig;
  }
}
