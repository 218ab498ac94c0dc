/*
 * Turns a PickupVendorsListViewModel_Factory into the PickupVendorsListViewModel.Factory that the
 * pickup listing fragment's injector supplies, so a view model can be built from a
 * HomeModuleDeeplink.
 */
package com.velrerex.pickup_vendor_listing.screens.listing;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.HomeModuleDeeplink;

import app.home.ui.PickupVendorsListViewModel_Factory;

/**
 * Forwards deeplink unchanged to the held PickupVendorsListViewModel_Factory's create. No null
 * check or copy happens here.
 */
public final class PickupVendorsListViewModelFactoryImpl implements PickupVendorsListViewModel.Factory {
  private final PickupVendorsListViewModel_Factory dependencies;

  PickupVendorsListViewModelFactoryImpl(PickupVendorsListViewModel_Factory dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PickupVendorsListViewModel.Factory> provideFactory(PickupVendorsListViewModel_Factory dependencies) {
    // Each call builds a new adapter, and the returned Provider gives back that one adapter on
    // every get.
    return InstanceFactory.create(new PickupVendorsListViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupVendorsListViewModel create(HomeModuleDeeplink deeplink) {
    return dependencies.create(deeplink);
  }
}
