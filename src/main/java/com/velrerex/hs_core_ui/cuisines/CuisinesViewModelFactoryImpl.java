package com.velrerex.hs_core_ui.cuisines;

import dagger.internal.InstanceFactory;

import filters.FilterOption;

import javax.inject.Provider;

import java.util.List;

/**
 * The assisted factory of CuisinesViewModel: builds a new view model from both filter arguments,
 * passed unchanged.
 */
public final class CuisinesViewModelFactoryImpl implements CuisinesViewModel.CuisinesViewModelFactory {
  CuisinesViewModelFactoryImpl() {
  }

  @Override
  public CuisinesViewModel create(FilterOption filterOption,
      List<FilterOption> filterOptions) {
    return new CuisinesViewModel(filterOption, filterOptions);
  }

  /**
   * The provider always returns this single wrapped instance.
   */
  public static Provider<CuisinesViewModel.CuisinesViewModelFactory> create() {
    return InstanceFactory.create(new CuisinesViewModelFactoryImpl());
  }
}
