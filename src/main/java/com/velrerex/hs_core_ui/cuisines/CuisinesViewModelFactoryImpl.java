package com.velrerex.hs_core_ui.cuisines;

import dagger.internal.InstanceFactory;

import factories.TransactionEntryPointConfig;

import filters.FilterOption;

import javax.inject.Provider;

import java.util.List;

/**
 * Adapts TransactionEntryPointConfig to CuisinesViewModel.Factory by forwarding both filter
 * arguments unchanged.
 */
public final class CuisinesViewModelFactoryImpl implements CuisinesViewModel.Factory {
  private final TransactionEntryPointConfig provider;

  CuisinesViewModelFactoryImpl(TransactionEntryPointConfig provider) {
    this.provider = provider;
  }

  @Override
  public CuisinesViewModel create(FilterOption filterOption,
      List<FilterOption> filterOptions) {
    return provider.create(filterOption, filterOptions);
  }

  /**
   * The provider always returns this single wrapped instance.
   */
  public static Provider<CuisinesViewModel.Factory> create(TransactionEntryPointConfig provider) {
    return InstanceFactory.create(new CuisinesViewModelFactoryImpl(provider));
  }
}
