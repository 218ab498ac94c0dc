/*
 * Implements JokerListingViewModel.ViewModelFactory by handing each create call to a
 * VendorComponent. createProvider wraps one such factory as a Provider, which is the type the
 * listing activities' injectors take for their viewModelFactory field.
 */
package com.velrerex.android.web.v6.screens.joker.listing;

import dagger.internal.InstanceFactory;
import vendor2.VendorComponent;
import app.joker.entry.JokerEntryPoint;
import javax.inject.Provider;

public final class JokerListingPresenterFactory implements JokerListingViewModel.ViewModelFactory {
  private final VendorComponent vendorComponent;

  JokerListingPresenterFactory(VendorComponent vendorComponent) {
    this.vendorComponent = vendorComponent;
  }

  public static Provider<JokerListingViewModel.ViewModelFactory> createProvider(
      VendorComponent vendorComponent) {
    // InstanceFactory returns this same factory object from every get call.
    return InstanceFactory.create(new JokerListingPresenterFactory(vendorComponent));
  }

  @Override
  public JokerListingViewModel create(JokerEntryPoint entryPoint) {
    // Each call asks the component for a view model for the given entry point; this class keeps no
    // state besides the component.
    return vendorComponent.createJokerListingViewModel(entryPoint);
  }
}
