/*
 * Fills three fields of an IxvoMexSearchFragment: a PerformanceTraceManager, a
 * QcTalneBexViewModel.Factory stored as qcSharedViewModelFactory, and the IxvoMexSearchViewModel
 * factory. injectMembers reads each Provider once, in field order, and passes the values to public
 * static setters that write the fragment fields directly.
 */
package com.velrerex.qc_talnebex.screens.search;

import app.performance2.PerformanceTraceManager;

import talnebex.QcTalneBexViewModel;

public final class IxvoMexSearchFragmentInjector implements dagger.MembersInjector<IxvoMexSearchFragment> {
  private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
  private final javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider;
  /**
   * IxvoMexSearchViewModelFactoryImpl.provideFactory returns a Provider of exactly this type.
   */
  private final javax.inject.Provider<IxvoMexSearchViewModel.Factory> vendorsSearchViewModelFactoryProvider;

  /**
   * The element types differ, so misordered arguments fail to compile.
   */
  public IxvoMexSearchFragmentInjector(javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider, javax.inject.Provider<IxvoMexSearchViewModel.Factory> vendorsSearchViewModelFactoryProvider) {
    this.performanceTraceManagerProvider = performanceTraceManagerProvider;
    this.qcSharedViewModelFactoryProvider = qcSharedViewModelFactoryProvider;
    this.vendorsSearchViewModelFactoryProvider = vendorsSearchViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<IxvoMexSearchFragment> create(javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<QcTalneBexViewModel.Factory> qcSharedViewModelFactoryProvider, javax.inject.Provider<IxvoMexSearchViewModel.Factory> vendorsSearchViewModelFactoryProvider) {
    return new IxvoMexSearchFragmentInjector(performanceTraceManagerProvider, qcSharedViewModelFactoryProvider, vendorsSearchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IxvoMexSearchFragment instance) {
    // The setters do no null checks, and a get that throws stops the remaining assignments.
    injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
    injectQcSharedViewModelFactory(instance, qcSharedViewModelFactoryProvider.get());
    injectVendorsSearchViewModelFactory(instance, vendorsSearchViewModelFactoryProvider.get());
  }

  public static void injectPerformanceTraceManager(IxvoMexSearchFragment fragment,
      PerformanceTraceManager performanceTraceManager) {
    fragment.performanceTraceManager = performanceTraceManager;
  }

  public static void injectQcSharedViewModelFactory(IxvoMexSearchFragment fragment,
      QcTalneBexViewModel.Factory qcSharedViewModelFactory) {
    fragment.qcSharedViewModelFactory = qcSharedViewModelFactory;
  }

  public static void injectVendorsSearchViewModelFactory(IxvoMexSearchFragment fragment,
      IxvoMexSearchViewModel.Factory vendorsSearchViewModelFactory) {
    fragment.vendorsSearchViewModelFactory = vendorsSearchViewModelFactory;
  }
}
