/*
 * Fills four fields of a PickupMainSearchFragment: a factory for child search view models, a
 * ShopEventTracker, the shared sort and filter factory, and the main search view-model factory.
 * Each value comes from its own Provider. injectMembers reads each one once, in field order, and
 * hands it to a public static setter that assigns the fragment field directly, with no null
 * checks.
 */
package com.velrerex.pickup_vendor_listing.screens.search;

import addresspicker.di.VendorListViewModel;

import analytics.events.ShopEventTracker;

public final class PickupMainSearchFragmentInjector implements dagger.MembersInjector<PickupMainSearchFragment> {
  /**
   * ChildSearchViewModelFactoryImpl.provideFactory returns a Provider of exactly this
   * PickupVendorsSearchViewModel2 factory type.
   */
  private final javax.inject.Provider<PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory> childSearchViewModelFactoryProvider;
  private final javax.inject.Provider<ShopEventTracker> eventTrackerProvider;
  private final javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider;
  /**
   * PickupVendorsSearchViewModel.ViewModelFactory is a different interface from the child factory
   * above; PickupMainSearchViewModelFactoryImpl.provideFactory returns a Provider of this type.
   */
  private final javax.inject.Provider<PickupVendorsSearchViewModel.ViewModelFactory> viewModelFactoryProvider;

  /**
   * The four Provider element types all differ, so a misplaced argument is caught at compile time.
   */
  public PickupMainSearchFragmentInjector(javax.inject.Provider<PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory> childSearchViewModelFactoryProvider, javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider, javax.inject.Provider<PickupVendorsSearchViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.childSearchViewModelFactoryProvider = childSearchViewModelFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sortFilterViewModelFactoryProvider = sortFilterViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<PickupMainSearchFragment> create(javax.inject.Provider<PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory> childSearchViewModelFactoryProvider, javax.inject.Provider<ShopEventTracker> eventTrackerProvider, javax.inject.Provider<VendorListViewModel.Factory> sortFilterViewModelFactoryProvider, javax.inject.Provider<PickupVendorsSearchViewModel.ViewModelFactory> viewModelFactoryProvider) {
    // Returns a new injector each call, with arguments in the constructor's order.
    return new PickupMainSearchFragmentInjector(childSearchViewModelFactoryProvider, eventTrackerProvider, sortFilterViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupMainSearchFragment instance) {
    // If a get throws, fields already set stay set and the later ones keep their previous values.
    injectChildSearchViewModelFactory(instance, childSearchViewModelFactoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectSortFilterViewModelFactory(instance, sortFilterViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectChildSearchViewModelFactory(PickupMainSearchFragment fragment,
      PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory childSearchViewModelFactory) {
    fragment.childSearchViewModelFactory = childSearchViewModelFactory;
  }

  public static void injectEventTracker(PickupMainSearchFragment fragment,
      ShopEventTracker eventTracker) {
    fragment.eventTracker = eventTracker;
  }

  public static void injectSortFilterViewModelFactory(PickupMainSearchFragment fragment,
      VendorListViewModel.Factory sortFilterViewModelFactory) {
    fragment.sortFilterViewModelFactory = sortFilterViewModelFactory;
  }

  public static void injectViewModelFactory(PickupMainSearchFragment fragment,
      PickupVendorsSearchViewModel.ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
