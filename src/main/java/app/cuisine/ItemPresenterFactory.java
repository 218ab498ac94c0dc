package app.cuisine;

import filters.FilterOption;

import java.util.List;

public final class ItemPresenterFactory {
  public ItemPresenterFactory() {
  }

  public static ItemPresenterFactory create() {
    return new ItemPresenterFactory();
  }

  /**
   * Builds a new CuisineFilterViewModel on every call; createPresenter delegates here, so both
   * paths give the same result.
   */
  public static CuisineFilterViewModel createWith(FilterOption parent, List<FilterOption> children) {
    return new CuisineFilterViewModel(parent, children);
  }

  public CuisineFilterViewModel createPresenter(FilterOption parent, List<FilterOption> children) {
    return createWith(parent, children);
  }
}
