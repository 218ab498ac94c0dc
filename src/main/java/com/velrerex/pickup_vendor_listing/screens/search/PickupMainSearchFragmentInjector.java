package com.velrerex.pickup_vendor_listing.screens.search;

import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;

/**
 * Two view-model factories land here, the child search one and the main one, in distinct fields
 * with distinct types.
 */
public final class PickupMainSearchFragmentInjector implements o41.b_2<PickupMainSearchFragment> {
  public static void injectChildSearchViewModelFactory(PickupMainSearchFragment fragment,
      PickupChildSearchViewModel.PickupVendorsSearchViewModelFactory childSearchViewModelFactory) {
    fragment.childSearchViewModelFactory = childSearchViewModelFactory;
  }

  public static void injectEventTracker(PickupMainSearchFragment fragment,
      ShopEventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  /**
   * This is the same VendorListViewModel.Factory type the listing and campaign screens use.
   */
  public static void injectSortFilterViewModelFactory(PickupMainSearchFragment fragment,
      VendorListViewModel.Factory sortFilterViewModelFactory) {
    fragment.sortFilterViewModelFactory = sortFilterViewModelFactory;
  }

  public static void injectViewModelFactory(PickupMainSearchFragment fragment,
      PickupVendorsSearchViewModel.ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
