package com.velrerex.pickup_vendor_listing.screens.listing;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.HomeModuleDeeplink;

import app.home.ui.FwfHelper;

/**
 * Forwards deeplink unchanged to the held FwfHelper's create. No null check or copy happens here.
 */
public final class PickupVendorsListViewModelFactoryImpl implements PickupVendorsListViewModel.Factory {
  private final FwfHelper dependencies;

  PickupVendorsListViewModelFactoryImpl(FwfHelper dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PickupVendorsListViewModel.Factory> provideFactory(FwfHelper dependencies) {
    return InstanceFactory.create(new PickupVendorsListViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupVendorsListViewModel create(HomeModuleDeeplink deeplink) {
    return dependencies.create(deeplink);
  }
}
