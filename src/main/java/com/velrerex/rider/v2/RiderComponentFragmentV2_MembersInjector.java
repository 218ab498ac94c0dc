/*
 * Sets two fields on a RiderComponentFragmentV2, a factory for RiderComponentNavigator and a
 * ViewModelProvider.Factory, each read from a provider held since construction. injectMembers
 * fetches both values and writes them through the static setters, the navigator factory first and
 * then the view-model factory.
 */
package com.velrerex.rider.v2;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class RiderComponentFragmentV2_MembersInjector implements MembersInjector<RiderComponentFragmentV2> {
  private final javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RiderComponentFragmentV2_MembersInjector(javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.riderComponentNavigatorFactoryProvider = riderComponentNavigatorFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RiderComponentFragmentV2> create(javax.inject.Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> riderComponentNavigatorFactoryProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RiderComponentFragmentV2_MembersInjector(riderComponentNavigatorFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RiderComponentFragmentV2 instance) {
    // The two fields do not depend on each other, so the order here only decides which provider's
    // get() runs first. If the first get() throws, the view-model factory field is left unset.
    injectRiderComponentNavigatorFactory(instance, riderComponentNavigatorFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRiderComponentNavigatorFactory(RiderComponentFragmentV2 instance,
      RiderComponentNavigator.RiderComponentNavigatorFactory riderComponentNavigatorFactory) {
    // The value is written directly with no check, so a null from the provider is stored as is.
    instance.riderComponentNavigatorFactory = riderComponentNavigatorFactory;
  }

  public static void injectViewModelFactory(RiderComponentFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
