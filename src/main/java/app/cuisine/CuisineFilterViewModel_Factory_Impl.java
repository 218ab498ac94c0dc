/*
 * Lets callers use CuisineFilterViewModel_Factory through the CuisineFilterViewModel.Factory
 * interface. provide wraps one adapter for injection, and each create call passes parent and
 * children straight to that factory's get.
 */
package app.cuisine;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import filters.FilterOption;

import java.util.List;



public final class CuisineFilterViewModel_Factory_Impl implements CuisineFilterViewModel.Factory {
  private final CuisineFilterViewModel_Factory factory;

  CuisineFilterViewModel_Factory_Impl(CuisineFilterViewModel_Factory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a new CuisineFilterViewModel_Factory_Impl with InstanceFactory.create, so every create call through it uses this one
   * CuisineFilterViewModel_Factory.
   */
  public static Provider<CuisineFilterViewModel.Factory> provide(CuisineFilterViewModel_Factory factory) {
    return InstanceFactory.create(new CuisineFilterViewModel_Factory_Impl(factory));
  }

  @Override
  public CuisineFilterViewModel create(FilterOption parent, List<FilterOption> children) {
    // No checks are made here, so a null parent or an empty or null children list reaches the view
    // model constructor exactly as given.
    return factory.get(parent, children);
  }
}
