/*
 * Creates a FilterViewModel for a given FilterOption; the instance method get and the static
 * newInstance both construct a new view model on every call.
 */
package app.crypto.factory;

import filters.FilterOption;

public final class FilterViewModelCreator {

  public FilterViewModelCreator() {
  }

  public static FilterViewModelCreator create() {
    return new FilterViewModelCreator();
  }

  public static FilterViewModel newInstance(FilterOption filter) {
    return new FilterViewModel(filter);
  }

  public FilterViewModel get(FilterOption filter) {
    return FilterViewModelCreator.newInstance(filter);
  }
}
