package com.velrerex.qc_talnebex.screens.search;

import app.performance2.PerformanceTraceManager;

import talnebex.QcTalneBexViewModel;

/**
 * Two factories arrive here, the shared listing factory and the search factory, each in its own
 * field.
 */
public final class IxvoMexSearchFragmentInjector implements o41.b_2<IxvoMexSearchFragment> {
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
