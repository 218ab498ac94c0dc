package app.crypto.factory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import filters.FilterOption;


/**
 * Adapts FilterViewModelCreator to FilterViewModelFactory. Every view model this adapter creates is delegated
 * to the one FilterViewModelCreator it was given.
 */
public final class FilterViewModelFactoryAdapter implements FilterViewModel.FilterViewModelFactory {
  private final FilterViewModelCreator delegateFactory;

  FilterViewModelFactoryAdapter(FilterViewModelCreator delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<FilterViewModel.FilterViewModelFactory> provide(FilterViewModelCreator delegateFactory) {
    // Each provide call builds one adapter and wraps it for injection.
    return InstanceFactory.create(new FilterViewModelFactoryAdapter(delegateFactory));
  }

  @Override
  public FilterViewModel create(FilterOption filter) {
    return delegateFactory.get(filter);
  }
}
