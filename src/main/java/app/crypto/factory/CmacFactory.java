package app.crypto.factory;

import filters.FilterOption;

/**
 * This holds no state, so the static and instance paths build the same FilterViewModel from the
 * filter.
 */
public final class CmacFactory {

  public CmacFactory() {
  }

  public static CmacFactory create() {
    return new CmacFactory();
  }

  public static FilterViewModel newCmac(FilterOption filter) {
    return new FilterViewModel(filter);
  }

  public FilterViewModel createCmac(FilterOption filter) {
    return CmacFactory.newCmac(filter);
  }
}
