/*
 * Exposes a DeliveryEntity as a BranchesViewModel.BranchesViewModelFactory: create passes the
 * brand id to DeliveryEntity.create and returns its BranchesViewModel.
 */
package com.velrerex.pickup_vendor_listing.screens.branches;

import dagger.internal.InstanceFactory;
import branches.DeliveryEntity;


public final class PickupBranchesViewModelFactoryImpl implements BranchesViewModel.BranchesViewModelFactory {
  private final DeliveryEntity dependencies;

  PickupBranchesViewModelFactoryImpl(DeliveryEntity dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<BranchesViewModel.BranchesViewModelFactory> provideFactory(DeliveryEntity dependencies) {
    return InstanceFactory.create(new PickupBranchesViewModelFactoryImpl(dependencies));
  }

  @Override
  public BranchesViewModel create(int brandId) {
    // brandId goes through as is, with no range check here, so zero or negative ids reach the
    // delegate.
    return dependencies.create(brandId);
  }
}
