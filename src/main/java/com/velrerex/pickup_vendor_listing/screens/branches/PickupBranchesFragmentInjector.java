/*
 * Fills three fields of a PickupBranchesFragment: a ShopEventTracker, a TortaRoListener and the
 * branches view-model factory. Each field has its own Provider, and injectMembers reads them in
 * declaration order, event tracker, listener, then factory, passing each value to a static setter
 * that assigns the fragment field directly. The setters are public, so one field can also be set
 * without going through the providers.
 */
package com.velrerex.pickup_vendor_listing.screens.branches;

import analytics.events.ShopEventTracker;

import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener;

public final class PickupBranchesFragmentInjector implements dagger.MembersInjector<PickupBranchesFragment> {
  private final javax.inject.Provider<ShopEventTracker> eventTrackerProvider;
  private final javax.inject.Provider<TortaRoListener> vendorsListenerProvider;
  private final javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public PickupBranchesFragmentInjector(javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<TortaRoListener> vendorsListenerProvider, javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> viewModelFactoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.vendorsListenerProvider = vendorsListenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<PickupBranchesFragment> create(javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<TortaRoListener> vendorsListenerProvider, javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> viewModelFactoryProvider) {
    return new PickupBranchesFragmentInjector(eventTrackerProvider, vendorsListenerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupBranchesFragment instance) {
    // No setter checks for null; a provider that returns null leaves the matching field null, and
    // a get that throws leaves the later fields unchanged.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectVendorsListener(instance, vendorsListenerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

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
