/*
 * Bridges PickupVendorsSearchViewModel2Factory to the nested PickupVendorsSearchViewModelFactory
 * interface, which PickupMainSearchFragment receives as childSearchViewModelFactory.
 */
package com.velrerex.pickup_vendor_listing.screens.search;

import dagger.internal.InstanceFactory;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

/**
 * Delegates to the held PickupVendorsSearchViewModel2Factory with the arguments in the same order.
 */
public final class ChildSearchViewModelFactoryImpl implements PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory {
  private final PickupVendorsSearchViewModel2Factory dependencies;

  ChildSearchViewModelFactoryImpl(PickupVendorsSearchViewModel2Factory dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory> provideFactory(PickupVendorsSearchViewModel2Factory dependencies) {
    // Every get on the returned Provider yields the single adapter built here.
    return InstanceFactory.create(new ChildSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupVendorsSearchViewModel2 create(UIHomeModule module, Boolean isFromModulesTab,
      SearchConfigurations configurations) {
    // isFromModulesTab is a boxed Boolean, so it can be null and is passed on without unboxing;
    // module and configurations also go through unchecked.
    return dependencies.create(module, isFromModulesTab, configurations);
  }
}
