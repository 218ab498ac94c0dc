package com.velrerex.qc_talnebex.screens.search;

/**
 * Single setter that assigns the fragment field directly, so that field must not be private.
 */
public final class QcMainSearchFragmentInjector implements o41.b_2<QcMainSearchFragment> {
  public static void injectViewModelFactory(QcMainSearchFragment fragment,
      QcSearchViewModel.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
