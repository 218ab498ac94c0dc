/*
 * Adapts PresenterFactory to VendorListViewModel.Factory, so callers pass only a
 * SortFilterRequest. provide wraps one adapter in a Dagger InstanceFactory, whose get returns that
 * same adapter every time.
 */
package addresspicker.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import sortfilter.SortFilterRequest;

public final class PresenterProvider implements VendorListViewModel.Factory {
  private final PresenterFactory factory;

  /**
   * Package-private, so code outside this package obtains the adapter only through provide.
   */
  PresenterProvider(PresenterFactory factory) {
    this.factory = factory;
  }

  @Override public VendorListViewModel create(SortFilterRequest sortFilterRequest) {
    return factory.createPresenter(sortFilterRequest);
  }

  public static Provider<VendorListViewModel.Factory> provide(PresenterFactory factory) {
    return InstanceFactory.create(new PresenterProvider(factory));
  }
}
