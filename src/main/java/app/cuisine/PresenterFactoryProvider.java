package app.cuisine;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import filters.FilterOption;

import java.util.List;



public final class PresenterFactoryProvider implements CuisineFilterViewModel.Factory {
  private final ItemPresenterFactory factory;

  PresenterFactoryProvider(ItemPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a new PresenterFactoryProvider with InstanceFactory.create, so every create call through it uses this one
   * ItemPresenterFactory.
   */
  public static Provider<CuisineFilterViewModel.Factory> provide(ItemPresenterFactory factory) {
    return InstanceFactory.create(new PresenterFactoryProvider(factory));
  }

  @Override
  public CuisineFilterViewModel create(FilterOption parent, List<FilterOption> children) {
    return factory.createPresenter(parent, children);
  }
}
