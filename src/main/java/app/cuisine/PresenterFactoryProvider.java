package app.cuisine;

import filter.FilterOption;

import java.util.List;

import r41.d_2;

import y71.a_2;

public final class PresenterFactoryProvider implements CuisineFilterViewModel.Factory {
  private final ItemPresenterFactory factory;

  PresenterFactoryProvider(ItemPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a new PresenterFactoryProvider with d_2.a, so every create call through it uses this one
   * ItemPresenterFactory.
   */
  public static a_2<CuisineFilterViewModel.Factory> provide(ItemPresenterFactory factory) {
    return d_2.a(new PresenterFactoryProvider(factory));
  }

  @Override
  public CuisineFilterViewModel create(FilterOption parent, List<FilterOption> children) {
    return factory.createPresenter(parent, children);
  }
}
