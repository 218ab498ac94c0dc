package app.crypto.factory;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import filters.FilterOption;


/**
 * Adapts CmacFactory to FilterViewModelFactory. Every view model this adapter creates is delegated
 * to the one CmacFactory it was given.
 */
public final class CmacProvider implements FilterViewModel.FilterViewModelFactory {
  private final CmacFactory cmacFactory;

  CmacProvider(CmacFactory cmacFactory) {
    this.cmacFactory = cmacFactory;
  }

  public static Provider<FilterViewModel.FilterViewModelFactory> provide(CmacFactory cmacFactory) {
    // Each provide call builds one adapter and wraps it for injection.
    return InstanceFactory.create(new CmacProvider(cmacFactory));
  }

  @Override
  public FilterViewModel create(FilterOption filter) {
    return cmacFactory.createCmac(filter);
  }
}
