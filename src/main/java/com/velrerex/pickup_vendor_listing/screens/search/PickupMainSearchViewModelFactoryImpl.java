package com.velrerex.pickup_vendor_listing.screens.search;

import app.navargs.OptionsViewModel;

import com.velrerex.hs_core.model.SearchConfigurations;

/**
 * Holds one OptionsViewModel and delegates create to it. configurations is passed on unchecked, so
 * null reaches the delegate.
 */
public final class PickupMainSearchViewModelFactoryImpl implements PickupVendorsSearchViewModel.ViewModelFactory {
  private final OptionsViewModel dependencies;

  PickupMainSearchViewModelFactoryImpl(OptionsViewModel dependencies) {
    this.dependencies = dependencies;
  }

  public static y71.a_2<PickupVendorsSearchViewModel.ViewModelFactory> provideFactory(OptionsViewModel dependencies) {
    return r41.d_2.a(new PickupMainSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupVendorsSearchViewModel create(SearchConfigurations configurations) {
    return dependencies.create(configurations);
  }
}
