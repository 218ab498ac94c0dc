package com.velrerex.pickup_vendor_listing.screens.search;

import dagger.internal.InstanceFactory;
import app.navargs.MenuModifier;

import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

/**
 * Delegates to the held MenuModifier with the arguments in the same order.
 */
public final class ChildSearchViewModelFactoryImpl implements PickupChildSearchViewModel.PickupVendorsSearchViewModelFactory {
  private final MenuModifier dependencies;

  ChildSearchViewModelFactoryImpl(MenuModifier dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<PickupChildSearchViewModel.PickupVendorsSearchViewModelFactory> provideFactory(MenuModifier dependencies) {
    return InstanceFactory.create(new ChildSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public PickupChildSearchViewModel create(UIHomeModule module, Boolean isFromModulesTab,
      SearchConfigurations configurations) {
    return dependencies.create(module, isFromModulesTab, configurations);
  }
}
