package com.velrerex.pickup_vendor_listing.screens.branches;

import branches.DeliveryEntity;

import r41.d_2;

public final class PickupBranchesViewModelFactoryImpl implements BranchesViewModel.BranchesViewModelFactory {
  private final DeliveryEntity dependencies;

  /**
   * Package-private, so code outside this package gets the factory only through provideFactory.
   */
  PickupBranchesViewModelFactoryImpl(DeliveryEntity dependencies) {
    this.dependencies = dependencies;
  }

  public static y71.a_2<BranchesViewModel.BranchesViewModelFactory> provideFactory(DeliveryEntity dependencies) {
    return d_2.a(new PickupBranchesViewModelFactoryImpl(dependencies));
  }

  @Override
  public BranchesViewModel create(int brandId) {
    return dependencies.create(brandId);
  }
}
