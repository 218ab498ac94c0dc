package app.cuisine;

import filters.FilterOption;

import java.util.List;

public final class CuisineFilterViewModel_Factory {
  public CuisineFilterViewModel_Factory() {
  }

  public static CuisineFilterViewModel_Factory create() {
    return new CuisineFilterViewModel_Factory();
  }

  /**
   * Builds a new CuisineFilterViewModel on every call; get delegates here, so both
   * paths give the same result.
   */
  public static CuisineFilterViewModel newInstance(FilterOption parent, List<FilterOption> children) {
    return new CuisineFilterViewModel(parent, children);
  }

  public CuisineFilterViewModel get(FilterOption parent, List<FilterOption> children) {
    return newInstance(parent, children);
  }
}
