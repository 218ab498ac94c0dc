package com.velrerex.pickup_vendor_listing.screens.branches;

import analytics.events.ShopEventTracker;

import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener;

/**
 * Each setter overwrites one fragment field unconditionally. A second call replaces the earlier
 * value, and null is stored as given.
 */
public final class PickupBranchesFragmentInjector implements o41.b_2<PickupBranchesFragment> {
  public static void injectEventTracker(PickupBranchesFragment fragment,
      ShopEventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  public static void injectVendorsListener(PickupBranchesFragment fragment,
      TortaRoListener vendorsListener) {
    fragment.vendorsListener = vendorsListener;
  }

  public static void injectViewModelFactory(PickupBranchesFragment fragment,
      BranchesViewModel.BranchesViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
