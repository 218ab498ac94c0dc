/*
 * Implements SortFilterViewModel.SortFilterViewModelFactory by forwarding to
 * SortFilterViewModel_Factory.createWithProvider. Callers supply only the options and get back a
 * view model whose appLanguage is set.
 */
package app.injection.model;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import app.checkout.model.SortFilterOptions;

public final class SortFilterViewModel_SortFilterViewModelFactory_Impl implements SortFilterViewModel.SortFilterViewModelFactory {

  private final SortFilterViewModel_Factory factory;

  SortFilterViewModel_SortFilterViewModelFactory_Impl(SortFilterViewModel_Factory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory wraps one adapter, so every get() on the returned Provider hands back that
   * same object.
   */
  public static Provider<SortFilterViewModel.SortFilterViewModelFactory> provide(
      SortFilterViewModel_Factory factory) {
    return InstanceFactory.create(new SortFilterViewModel_SortFilterViewModelFactory_Impl(factory));
  }

  @Override
  public SortFilterViewModel create(SortFilterOptions sortFilterOptions) {
    return factory.createWithProvider(sortFilterOptions);
  }
}
