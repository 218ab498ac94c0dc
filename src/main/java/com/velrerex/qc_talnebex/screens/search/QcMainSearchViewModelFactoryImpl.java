/*
 * Adapts app.search.QcSearchViewModelCreator to QcSearchViewModel.Factory by forwarding create
 * calls unchanged.
 */
package com.velrerex.qc_talnebex.screens.search;

import dagger.internal.InstanceFactory;
import com.velrerex.hs_core.model.SearchConfigurations;
import com.velrerex.hs_core.model.ui_model.UIHomeModule;

import app.search.QcSearchViewModelCreator;

public final class QcMainSearchViewModelFactoryImpl implements QcSearchViewModel.Factory {
  private final QcSearchViewModelCreator dependencies;

  QcMainSearchViewModelFactoryImpl(QcSearchViewModelCreator dependencies) {
    this.dependencies = dependencies;
  }

  public static javax.inject.Provider<QcSearchViewModel.Factory> provideFactory(QcSearchViewModelCreator dependencies) {
    return InstanceFactory.create(new QcMainSearchViewModelFactoryImpl(dependencies));
  }

  @Override
  public QcSearchViewModel create(UIHomeModule[] module, SearchConfigurations configurations) {
    // The array reference itself is passed on, so the delegate sees the caller's array and any
    // later changes to its elements; null or empty arrays are not checked here.
    return dependencies.create(module, configurations);
  }
}
