/*
 * Sets the one injectable field of a QcMainSearchFragment, its QcSearchViewModel.Factory, by
 * reading the single provider and assigning the result directly to the fragment's viewModelFactory
 * field.
 */
package com.velrerex.qc_talnebex.screens.search;

public final class QcMainSearchFragmentInjector implements dagger.MembersInjector<QcMainSearchFragment> {
  private final javax.inject.Provider<QcSearchViewModel.Factory> viewModelFactoryProvider;

  public QcMainSearchFragmentInjector(javax.inject.Provider<QcSearchViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<QcMainSearchFragment> create(javax.inject.Provider<QcSearchViewModel.Factory> viewModelFactoryProvider) {
    return new QcMainSearchFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QcMainSearchFragment instance) {
    // The provider is read on every call, so repeated injection replaces the field with the newest
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QcMainSearchFragment fragment,
      QcSearchViewModel.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
