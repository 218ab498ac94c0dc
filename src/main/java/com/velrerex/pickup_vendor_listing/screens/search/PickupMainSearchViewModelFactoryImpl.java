/*
 * Connects the app.navargs PickupVendorsSearchViewModelCreator to the ViewModelFactory interface
 * nested in PickupVendorsSearchViewModel, which the pickup main search fragment's injector
 * supplies.
 */
package com.velrerex.pickup_vendor_listing.screens.search;

import dagger.internal.InstanceFactory;
import app.navargs.PickupVendorsSearchViewModelCreator;

import com.velrerex.hs_core.model.SearchConfigurations;

/**
 * Holds one PickupVendorsSearchViewModelCreator and delegates create to it. configurations is passed on unchecked, so
 * null reaches the delegate.
 */
public final class PickupMainSearchViewModelFactoryImpl implements PickupVendorsSearchViewModel.ViewModelFactory {
  private final PickupVendorsSearchViewModelCreator dependencies;

  PickupMainSearchViewModelFactoryImpl(PickupVendorsSearchViewModelCreator dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PickupVendorsSearchViewModel.ViewModelFactory> provideFactory(PickupVendorsSearchViewModelCreator dependencies) {
    // Every get on the returned Provider yields this one adapter, and each provideFactory call
    // builds a new one.
    return InstanceFactory.create(new PickupMainSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupVendorsSearchViewModel create(SearchConfigurations configurations) {
    // Returns whatever the creator returns; whether view models are reused is decided there.
    return dependencies.create(configurations);
  }
}
