/*
 * Lets the dependency injector fill in the fragment's view-model factory: each injectMembers call
 * asks the provider for a factory and hands it to the static helper.
 */
package com.velrerex.dallevia.feature.home.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view-model factory on DalleviaConfirmationFragment, pulling a fresh value from the
 * provider on every injectMembers call.
 */
public final class ConfirmationFragmentMembersInjector implements MembersInjector<DalleviaConfirmationFragment> {
  private final Provider<ConfirmationViewModel.Factory> viewModelFactoryProvider;

  public ConfirmationFragmentMembersInjector(
      Provider<ConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DalleviaConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field cannot be private; a null factory is
   * stored as is.
   */
  public static void injectViewModelFactory(DalleviaConfirmationFragment instance,
      ConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
